// Minecraft server stand-in.
package net.minecraft.server;

import com.ixlelin.dynamometer.DynamometerMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Main {
	/**
	 * Unlike Minecraft's server main, only initializes the mod and fires one arrow at x speed
	 * args[0].
	 */
	public static void main(String[] args) {
		new DynamometerMod().onInitialize();
		ServerLevel level = new ServerLevel();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlock(pos, BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("dynamometer", "dynamometer")).defaultBlockState(), 3);
		AbstractArrow arrow = new AbstractArrow();
		arrow.setDeltaMovement(new Vec3(Double.parseDouble(args[0]), 0, 0));
		level.getBlockState(pos).onProjectileHit(level, level.getBlockState(pos), new BlockHitResult(pos), arrow);
	}
}
