// Stand-in, not the engine's code.
package net.minecraft.network.protocol.game;

import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
	private final CompoundTag tag;
	/**
	 * Only the tag is kept here; the engine's packet also carries the position and the block
	 * entity type.
	 */
	private ClientboundBlockEntityDataPacket(CompoundTag tag) { this.tag = tag; }
	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { return m_195642_(be, BlockEntity::m_5995_); }
	public static ClientboundBlockEntityDataPacket m_195642_(BlockEntity be, Function<BlockEntity, CompoundTag> getter) {
		return new ClientboundBlockEntityDataPacket(getter.apply(be));
	}
	public CompoundTag m_131708_() { return tag; }
}
