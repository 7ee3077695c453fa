// Minecraft stand-in; no entity is in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public double fallDistance;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);

	/**
	 * A class-name string here, not Minecraft's EntityType.
	 */
	public String getType() { return getClass().getSimpleName(); }

	public Level level() { return null; }

	public Vec3 getDeltaMovement() { return deltaMovement; }

	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
}
