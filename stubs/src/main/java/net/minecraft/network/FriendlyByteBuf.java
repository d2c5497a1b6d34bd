// Stand-in, not the engine's code.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) { super(source); }
	/**
	 * Lengths are written as four-byte ints here, while the engine writes them as VarInts, so the
	 * bytes do not match.
	 */
	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		byte[] b = id.toString().getBytes(StandardCharsets.UTF_8);
		writeInt(b.length);
		writeBytes(b);
		return this;
	}
	public ResourceLocation m_130281_() { return new ResourceLocation(readCharSequence(readInt(), StandardCharsets.UTF_8).toString()); }
	public BlockPos m_130135_() { return BlockPos.m_122022_(readLong()); }
	public FriendlyByteBuf m_130091_(long[] values) {
		writeInt(values.length);
		for (long v : values) writeLong(v);
		return this;
	}
	public long[] m_178381_() {
		long[] values = new long[readInt()];
		for (int i = 0; i < values.length; i++) values[i] = readLong();
		return values;
	}
}
