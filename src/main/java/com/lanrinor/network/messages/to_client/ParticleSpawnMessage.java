/*
 * Carries six doubles, a dimension id, the particle type's registry key and then the particle's
 * own data, and decode reads them back in that same order. The order matters because the key read
 * just before the particle data selects which type MAParticleType's deserializer builds. On the
 * client, Handle spawns the particle only in the matching dimension.
 */
package com.lanrinor.network.messages.to_client;

import com.lanrinor.api.particles.MAParticleType;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

// A particle drawn from one point toward another (the target goes in the velocity arguments) in one dimension.
public class ParticleSpawnMessage {
	private final double x1, y1, z1, x2, y2, z2;
	private final ResourceLocation dimension;
	private final MAParticleType particle;

	public ParticleSpawnMessage(double x1, double y1, double z1, double x2, double y2, double z2, ResourceLocation dimension, MAParticleType particle) {
		this.x1 = x1;
		this.y1 = y1;
		this.z1 = z1;
		this.x2 = x2;
		this.y2 = y2;
		this.z2 = z2;
		this.dimension = dimension;
		this.particle = particle;
	}

	@SuppressWarnings("unchecked")
	public static ParticleSpawnMessage decode(FriendlyByteBuf buf) {
		double x1 = buf.readDouble(), y1 = buf.readDouble(), z1 = buf.readDouble(), x2 = buf.readDouble(), y2 = buf.readDouble(), z2 = buf.readDouble();
		ResourceLocation dimension = buf.m_130281_();
		// The cast is unchecked: the key is assumed to name a particle type whose options are
		// MAParticleType.
		ParticleType<MAParticleType> type = (ParticleType<MAParticleType>) ForgeRegistries.PARTICLE_TYPES.getValue(buf.m_130281_());
		return new ParticleSpawnMessage(x1, y1, z1, x2, y2, z2, dimension, MAParticleType.DESERIALIZER.m_6507_(type, buf));
	}

	public static void encode(ParticleSpawnMessage msg, FriendlyByteBuf buf) {
		buf.writeDouble(msg.x1);
		buf.writeDouble(msg.y1);
		buf.writeDouble(msg.z1);
		buf.writeDouble(msg.x2);
		buf.writeDouble(msg.y2);
		buf.writeDouble(msg.z2);
		buf.m_130085_(msg.dimension);
		buf.m_130085_(ForgeRegistries.PARTICLE_TYPES.getKey(msg.particle.m_6012_()));
		// The particle writes its own options last, and its deserializer must consume exactly
		// these bytes.
		msg.particle.m_7711_(buf);
	}

	public void Handle(Level clientLevel) {
		// Drops the particle when no client level is loaded or the client's dimension id differs
		// from the one sent.
		if (clientLevel != null && clientLevel.m_46472_().m_135782_().equals(this.dimension))
			clientLevel.m_7106_(this.particle, x1, y1, z1, x2, y2, z2);
	}
}
