// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(null, 0)); }

	public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }

	/**
	 * Schedules nothing, unlike Minecraft, so tick runs only when called directly.
	 */
	public void scheduleTick(BlockPos pos, Block block, int delay) {}

	public void updateNeighborsAt(BlockPos pos, Block block, Object orientation) {}
}
