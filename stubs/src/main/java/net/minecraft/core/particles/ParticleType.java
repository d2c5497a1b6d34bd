// Stand-in, not the engine's code.
package net.minecraft.core.particles;

import com.mojang.serialization.*;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * Neither argument is kept, unlike in the engine.
	 */
	public ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> deserializer) {}
	public abstract Codec<T> m_7652_();
}
