/*
 * Turns a block into a redstone sensor that emits a short pulse sized by the impact it detects:
 * projectiles hitting it, entities landing on it or on the block covering it, and explosions
 * within a scan radius. Every detection goes through trigger, which stores the strength in POWER,
 * notifies neighbours and schedules a tick after the configured pulseTicks; tick then sets POWER
 * back to 0. Settings are read from DynamometerMod.CONFIG on each event, so config changes apply
 * to the next detection.
 */
package com.ixlelin.dynamometer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class DynamometerBlock extends Block {
	/**
	 * Ranges 0–15; 0 means idle, and every detection stores a value from 1 to 15.
	 */
	public static final IntegerProperty POWER = BlockStateProperties.POWER;

	private static final int MAX_EXPLOSION_SCAN_RADIUS = 24;

	public DynamometerBlock(BlockBehaviour.Properties properties) {
		super(properties);
		registerDefaultState(this.stateDefinition.any().setValue(POWER, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(POWER);
	}

	@Override
	protected boolean isSignalSource(BlockState state) {
		return true;
	}

	@Override
	protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		// The weak signal has the same strength on every side.
		return state.getValue(POWER);
	}

	// Only strongly power the block the sensor sits on.
	@Override
	protected int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return direction == Direction.UP ? state.getValue(POWER) : 0;
	}

	@Override
	protected boolean hasAnalogOutputSignal(BlockState state) {
		return true;
	}

	@Override
	protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
		// Comparators read the same strength as redstone dust.
		return state.getValue(POWER);
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (state.getValue(POWER) > 0) {
			// Ends the pulse that trigger started; the guard skips the block update when the
			// sensor is already idle.
			level.setBlock(pos, state.setValue(POWER, 0), UPDATE_ALL);
			level.updateNeighborsAt(pos, this, null);
			// Also notify around the block below, which the sensor strongly powers.
			level.updateNeighborsAt(pos.below(), this, null);
		}
	}

	@Override
	protected void onProjectileHit(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
		// Runs only on the server and only while projectile sensing is enabled.
		if (level instanceof ServerLevel serverLevel && DynamometerMod.CONFIG.projectileEnabled) {
			double speed = projectile.getDeltaMovement().length();
			double scaled;
			String detail;
			// Must be tested before AbstractArrow, because tridents are arrows in the class
			// hierarchy and would otherwise take the speed-based branch.
			if (projectile instanceof ThrownTrident) {
				scaled = 8.0;
				detail = "trident flat 8";
			} else if (projectile instanceof AbstractArrow) {
				// Example: an arrow moving 2.3 blocks per tick gives 4.6, which rounds up to
				// signal 5.
				scaled = speed * 2.0;
				detail = String.format("arrow speed=%.2f", speed);
			} else {
				scaled = speed * DynamometerMod.CONFIG.projectileVelocityFactor;
				detail = String.format("generic speed=%.2f", speed);
			}

			// Rounding up means any moving projectile gives at least 1.
			int signal = clampSignal(Math.ceil(scaled));
			trigger(serverLevel, hit.getBlockPos(), signal, "PROJECTILE", projectile.getType().toString() + " " + detail);
		}
	}

	/**
	 * Detects a fall. Accepts both layouts:
	 *  - sensor at pos
	 *  - sensor at pos.below(), covered by the block that was landed on
	 */
	public static void senseFall(ServerLevel level, BlockPos pos, Entity entity, double fallDistance) {
		if (!DynamometerMod.CONFIG.fallEnabled) {
			return;
		}

		BlockPos sensorPos;
		boolean covered;
		// A sensor at pos itself is preferred over one underneath the landed-on block.
		if (level.getBlockState(pos).is(DynamometerMod.DYNAMOMETER)) {
			sensorPos = pos;
			covered = false;
		} else if (level.getBlockState(pos.below()).is(DynamometerMod.DYNAMOMETER)) {
			sensorPos = pos.below();
			covered = true;
		} else {
			return;
		}

		// Rounds down, but clampSignal lifts 0 to 1, so even a short fall registers; with
		// fallDivisor 2, a 7.5-block fall gives 3.
		int signal = clampSignal(Math.floor(fallDistance / DynamometerMod.CONFIG.fallDivisor));
		trigger(level, sensorPos, signal, "FALL", String.format("%s fallDistance=%.2f covered=%s", entity.getType(), fallDistance, covered));
	}

	public static void senseExplosion(ServerLevel level, Vec3 center, float power) {
		if (!DynamometerMod.CONFIG.explosionEnabled || power <= 0.0F) {
			return;
		}

		// The radius grows with power but is capped at 24, which bounds the cube scanned below.
		double scan = Math.min(power * DynamometerMod.CONFIG.explosionRangeMultiplier, MAX_EXPLOSION_SCAN_RADIUS);
		double scanSq = scan * scan;
		// Example: power 4 with explosionFactor 2.5 gives signal 10.
		int signal = clampSignal(Math.round(power * DynamometerMod.CONFIG.explosionFactor));

		// These corners bound a cube around the sphere; the distance check below trims it to the
		// sphere, measured from block centres.
		BlockPos min = BlockPos.containing(center.x - scan, center.y - scan, center.z - scan);
		BlockPos max = BlockPos.containing(center.x + scan, center.y + scan, center.z + scan);

		for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
			if (pos.distToCenterSqr(center.x, center.y, center.z) > scanSq) {
				continue;
			}
			if (level.getBlockState(pos).is(DynamometerMod.DYNAMOMETER)) {
				// The loop position is copied with immutable because it may be reused by the next
				// iteration.
				trigger(level, pos.immutable(), signal, "EXPLOSION", String.format("power=%.1f dist=%.1f", power, Math.sqrt(pos.distToCenterSqr(center.x, center.y, center.z))));
			}
		}
	}

	private static int clampSignal(double raw) {
		// Values below 1, including 0 and negatives, become 1; values above 15 become 15.
		return (int)Math.max(1.0, Math.min(15.0, raw));
	}

	private static void trigger(ServerLevel level, BlockPos pos, int signal, String kind, String detail) {
		BlockState current = level.getBlockState(pos);
		// Rechecks the block so that a position no longer holding a sensor is ignored.
		if (!(current.getBlock() instanceof DynamometerBlock block)) {
			return;
		}

		level.setBlock(pos, current.setValue(POWER, signal), UPDATE_ALL);
		level.scheduleTick(pos, block, DynamometerMod.CONFIG.pulseTicks);
		level.updateNeighborsAt(pos, block, null);
		// The block below is notified as well, since it receives strong power.
		level.updateNeighborsAt(pos.below(), block, null);

		// Logging is optional and controlled by the config.
		if (DynamometerMod.CONFIG.logDetections) {
			DynamometerMod.LOGGER.info("Dynamometer {} at {} -> signal {} ({})", kind, pos.toShortString(), signal, detail);
		}
	}
}
