package com.ixlelin.dynamometer.mixin;

import com.ixlelin.dynamometer.DynamometerBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the fall-damage check. Targeting the base Entity class and filtering by
 * "onGround == true AND fallDistance > 0" catches both player and non-player falls.
 */
@Mixin(Entity.class)
public abstract class EntityFallMixin {
	/**
	 * Runs at HEAD, before the vanilla landing logic resets fallDistance, so the full fall height
	 * is still readable.
	 */
	@Inject(method = "checkFallDamage", at = @At("HEAD"))
	private void dynamometer$senseFall(double y, boolean onGround, BlockState state, BlockPos pos, CallbackInfo ci) {
		Entity self = (Entity)(Object)this;
		if (!onGround || self.fallDistance <= 0.0) {
			return;
		}

		// Only server levels trigger, so client-side calls never change block state.
		if (self.level() instanceof ServerLevel serverLevel) {
			DynamometerBlock.senseFall(serverLevel, pos, self, self.fallDistance);
		}
	}
}
