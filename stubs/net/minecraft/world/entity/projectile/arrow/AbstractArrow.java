// Minecraft stand-in.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.projectile.Projectile;

/**
 * Instantiable here, unlike Minecraft's abstract class.
 */
public class AbstractArrow extends Projectile {}
