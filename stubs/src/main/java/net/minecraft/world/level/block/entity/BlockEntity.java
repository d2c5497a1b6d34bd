// Stand-in, not the engine's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;

public class BlockEntity extends CapabilityProvider<BlockEntity> {
	private final BlockEntityType<?> type;
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private BlockState blockState;
	private boolean removed;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
		this.blockState = state;
		gatherCapabilities();
	}
	public BlockEntityType<?> m_58903_() { return type; }
	public BlockPos m_58899_() { return f_58858_; }
	public BlockState m_58900_() { return blockState; }
	public void m_155250_(BlockState s) { blockState = s; }
	public Level m_58904_() { return f_58857_; }
	public void m_142339_(Level l) { f_58857_ = l; }
	public boolean m_58901_() { return removed; }
	/**
	 * Only sets the flag; Forge's block entity also invalidates its capabilities here.
	 */
	public void m_7651_() { removed = true; }
	/**
	 * Does nothing here; the game marks the chunk unsaved and updates neighbours.
	 */
	public void m_6596_() {}
	protected void m_183515_(CompoundTag tag) {}
	public void m_142466_(CompoundTag tag) {}
	public CompoundTag m_5995_() { return new CompoundTag(); }
	public Packet<ClientGamePacketListener> m_58483_() { return null; }
	public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) { if (pkt.m_131708_() != null) m_142466_(pkt.m_131708_()); }
	public AABB getRenderBoundingBox() { return new AABB(f_58858_); }
	public void onLoad() {}
}
