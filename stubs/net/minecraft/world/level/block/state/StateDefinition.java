// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record StateDefinition<O, S>(S any) {
	public static class Builder<O, S> {
		/**
		 * Records nothing, unlike Minecraft.
		 */
		public Builder<O, S> add(IntegerProperty property) { return this; }
	}
}
