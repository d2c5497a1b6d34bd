// Stand-in, not the engine's code.
package net.minecraft.core.particles;

import net.minecraft.network.*;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
	void m_7711_(FriendlyByteBuf buf);
	String m_5942_();
	interface Deserializer<T extends ParticleOptions> {
		T m_6507_(ParticleType<T> t, FriendlyByteBuf buf);
	}
}
