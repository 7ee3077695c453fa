/*
 * Drives DynamometerBlock through an in-memory ServerLevel with dynamometers at x=0 and x=22,
 * feeding in hits, falls and explosions and reading the stored power back from the level. All
 * tests share the static DynamometerMod.CONFIG and block instance, so a changed setting is seen by
 * later tests unless it is restored.
 */
package com.ixlelin.dynamometer;

import static org.junit.Assert.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;

public class DynamometerBlockTest {
	private final ServerLevel level = new ServerLevel();
	private final DynamometerBlock block = DynamometerMod.DYNAMOMETER;
	/**
	 * Relies on level being declared above, since field initializers run in order.
	 */
	private final BlockPos pos = place(0), other = place(22);

	private BlockPos place(int x) {
		level.setBlock(new BlockPos(x, 0, 0), block.defaultBlockState(), 3);
		return new BlockPos(x, 0, 0);
	}

	private int power(BlockPos at) {
		return level.getBlockState(at).getValue(DynamometerBlock.POWER);
	}

	private int hit(Projectile projectile, double speed) {
		projectile.setDeltaMovement(new Vec3(speed, 0, 0));
		block.defaultBlockState().onProjectileHit(level, block.defaultBlockState(), new BlockHitResult(pos), projectile);
		return power(pos);
	}

	@Test
	public void projectile() {
		DynamometerMod.CONFIG.projectileEnabled = false;
		assertEquals(0, hit(new AbstractArrow(), 3.1));
		// CONFIG is static, so projectileEnabled is set back to true before the remaining hits.
		DynamometerMod.CONFIG.projectileEnabled = true;
		assertEquals(7, hit(new AbstractArrow(), 3.1));
		assertEquals(8, hit(new ThrownTrident(), 0.5));
		assertEquals(6, hit(new Projectile(), 1.5));
		assertEquals(1, hit(new Projectile(), 0));
	}

	@Test
	public void fall() {
		DynamometerBlock.senseFall(level, pos, new Entity(), 7.5);
		// This fall lands one block above other, yet other is still expected to read 3.
		DynamometerBlock.senseFall(level, new BlockPos(22, 1, 0), new Entity(), 7.5);
		assertEquals(3, power(pos));
		assertEquals(3, power(other));
	}

	@Test
	public void pulseAndOutput() {
		DynamometerBlock.senseFall(level, pos, new Entity(), 30);
		assertEquals(15, block.getDirectSignal(level.getBlockState(pos), level, pos, Direction.UP));
		assertEquals(0, block.getDirectSignal(level.getBlockState(pos), level, pos, Direction.DOWN));
		// tick is called directly here and is expected to clear the pulse back to 0.
		block.tick(level.getBlockState(pos), level, pos, null);
		assertEquals(0, power(pos));
	}

	@Test
	public void explosion() {
		// The center is 6 blocks from pos's center (0.5, 0.5, 0.5) and 16 from other's (22.5, 0.5,
		// 0.5), so with radius 4 only pos is expected to power up.
		DynamometerBlock.senseExplosion(level, new Vec3(6.5, 0.5, 0.5), 4);
		assertEquals(10, power(pos));
		assertEquals(0, power(other));
	}
}
