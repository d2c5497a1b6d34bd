// Stand-in, not the engine's code.
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
public class ParticleEngine {
	private static final TextureAtlasSprite BLANK = new TextureAtlasSprite();
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();
	/**
	 * Every sprite lookup returns one blank sprite; the game fills the set from the particle's
	 * textures on reload.
	 */
	public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, SpriteParticleRegistration<T> registration) { providers.put(type, registration.m_107419_((age, life) -> BLANK)); }
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
		Particle particle = provider == null ? null : provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
		if (particle != null)
			particles.add(particle);
		return particle;
	}
	public void m_107388_() {
		new ArrayList<>(particles).forEach(Particle::m_5989_);
		particles.removeIf(p -> !p.m_107276_());
	}
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
