/*
 * Forwards the level, center and radius of each ServerExplosion.explode call to
 * DynamometerBlock.senseExplosion by injecting into explode.
 */
package com.ixlelin.dynamometer.mixin;

import com.ixlelin.dynamometer.DynamometerBlock;

import net.minecraft.world.level.ServerExplosion;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerExplosion.class)
public abstract class ServerExplosionMixin {
	// At HEAD, before the blast breaks blocks.
	@Inject(method = "explode", at = @At("HEAD"))
	private void dynamometer$senseExplosion(CallbackInfoReturnable<Integer> cir) {
		// Casting through Object compiles because Mixin merges this class into ServerExplosion at
		// runtime.
		ServerExplosion self = (ServerExplosion)(Object)this;
		DynamometerBlock.senseExplosion(self.level(), self.center(), self.radius());
	}
}
