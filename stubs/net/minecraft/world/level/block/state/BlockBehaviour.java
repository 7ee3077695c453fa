// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	/**
	 * Every method here is abstract, while Minecraft gives each a default, such as no signal.
	 */
	protected abstract boolean isSignalSource(BlockState state);

	protected abstract int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction);

	protected abstract int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction);

	protected abstract boolean hasAnalogOutputSignal(BlockState state);

	protected abstract int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction);

	protected abstract void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random);

	protected abstract void onProjectileHit(Level level, BlockState state, BlockHitResult hit, Projectile projectile);

	public static class Properties {
		public static Properties of() { return new Properties(); }

		/**
		 * Ignores the key; Minecraft stores it and requires it when the block is built.
		 */
		public Properties setId(ResourceKey<Block> key) { return this; }
	}
}
