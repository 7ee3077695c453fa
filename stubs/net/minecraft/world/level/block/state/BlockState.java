// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock, int power) {
	public boolean is(Block block) { return getBlock == block; }

	/**
	 * Returns power for any property, unlike Minecraft, which throws for one the block lacks.
	 */
	public int getValue(IntegerProperty property) { return power; }

	public BlockState setValue(IntegerProperty property, int value) { return new BlockState(getBlock, value); }

	public void onProjectileHit(Level level, BlockState state, BlockHitResult hit, Projectile projectile) { getBlock.onProjectileHit(level, state, hit, projectile); }
}
