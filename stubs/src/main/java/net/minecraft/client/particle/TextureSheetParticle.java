// Stand-in, not the engine's code.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite f_108321_;
	protected float f_107663_ = 0.1f * (float) (Math.random() * 0.5 + 0.5) * 2;
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
	public float m_5902_(float pt) { return f_107663_; }
	/**
	 * Uses 0 and 1, not the particle's age and lifetime.
	 */
	public void m_108339_(SpriteSet sprites) { f_108321_ = sprites.m_5819_(0, 1); }
}
