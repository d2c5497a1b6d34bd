// Stand-in, not the engine's code: BufferSource counts the vertices written per RenderType.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.LinkedHashMap;
public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);
	class BufferSource implements MultiBufferSource {
		public final LinkedHashMap<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
		public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder(256)); }
		public int vertices(RenderType type) { return buffers.containsKey(type) ? buffers.get(type).vertices() : 0; }
	}
}
