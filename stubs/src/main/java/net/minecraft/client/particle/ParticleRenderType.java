// Stand-in, not the engine's code.
package net.minecraft.client.particle;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.texture.TextureManager;
public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
		// Sets no shader, atlas or blend state as the game does.
		public void m_6505_(BufferBuilder builder, TextureManager textures) { builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_); }
		public void m_6294_(Tesselator tesselator) { tesselator.m_85914_(); }
	};
	void m_6505_(BufferBuilder builder, TextureManager textures);
	void m_6294_(Tesselator tesselator);
}
