// Minecraft stand-in.
package net.minecraft.core;

import java.util.stream.IntStream;

public record BlockPos(int x, int y, int z) {
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }

	/**
	 * Each step is a new position here, unlike Minecraft, which reuses one mutable position.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		return IntStream.rangeClosed(a.x, b.x).boxed().flatMap(x -> IntStream.rangeClosed(a.y, b.y).boxed()
			.flatMap(y -> IntStream.rangeClosed(a.z, b.z).mapToObj(z -> new BlockPos(x, y, z)))).toList();
	}

	public BlockPos below() { return new BlockPos(x, y - 1, z); }

	public BlockPos immutable() { return this; }

	public double distToCenterSqr(double x, double y, double z) { return Math.pow(this.x + 0.5 - x, 2) + Math.pow(this.y + 0.5 - y, 2) + Math.pow(this.z + 0.5 - z, 2); }

	public String toShortString() { return x + ", " + y + ", " + z; }
}
