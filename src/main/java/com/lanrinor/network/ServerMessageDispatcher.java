package com.lanrinor.network;

import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.network.messages.to_client.ParticleSpawnMessage;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

public class ServerMessageDispatcher {
	// Sent to the players within range of the first point; the int argument is not sent.
	public static void sendParticleSpawn(double x1, double y1, double z1, double x2, double y2, double z2, int unused, float range, ResourceKey<Level> dimension, MAParticleType particle) {
		PacketHandler.CHANNEL.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(x1, y1, z1, range, dimension)),
				new ParticleSpawnMessage(x1, y1, z1, x2, y2, z2, dimension.m_135782_(), particle));
	}
}
