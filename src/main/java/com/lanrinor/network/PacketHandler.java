/*
 * Builds the mod's one SimpleChannel and registers four message types on it by numeric id. The
 * three client-to-server types go through registerServerMessage, which attaches a shared handler;
 * the particle message registers its client handler inline. register must run before any of these
 * messages is sent, and both sides must map the same ids to the same classes.
 */
package com.lanrinor.network;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.network.messages.BaseServerMessage;
import com.lanrinor.network.messages.to_client.ParticleSpawnMessage;
import com.lanrinor.network.messages.to_server.AreaAdjustMessage;
import com.lanrinor.network.messages.to_server.SendCodexEntryReadMessage;
import com.lanrinor.network.messages.to_server.UpdateCodexUnlocksMessage;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
	private static final String PROTOCOL = "1";
	/**
	 * Both acceptance checks require the remote side to report exactly PROTOCOL, so two sides with
	 * different values refuse each other.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(RLoc.create("main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

	public static void register() {
		registerServerMessage(0, SendCodexEntryReadMessage.class, SendCodexEntryReadMessage::encode, SendCodexEntryReadMessage::decode);
		registerServerMessage(1, UpdateCodexUnlocksMessage.class, UpdateCodexUnlocksMessage::encode, UpdateCodexUnlocksMessage::decode);
		registerServerMessage(2, AreaAdjustMessage.class, AreaAdjustMessage::encode, AreaAdjustMessage::decode);
		CHANNEL.registerMessage(3, ParticleSpawnMessage.class, ParticleSpawnMessage::encode, ParticleSpawnMessage::decode, (msg, ctx) -> {
			// Work is queued to the main thread; the client level comes from the proxy and may be
			// null, which Handle checks.
			ctx.get().enqueueWork(() -> msg.Handle(ManaAndArtifice.instance.proxy.getClientWorld()));
			ctx.get().setPacketHandled(true);
		});
	}

	// Valid messages are handled on the server thread for the player who sent them.
	private static <T extends BaseServerMessage> void registerServerMessage(int id, Class<T> type, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder) {
		CHANNEL.registerMessage(id, type, encoder, decoder, (msg, ctx) -> {
			ServerPlayer player = ctx.get().getSender();
			// Messages that failed to decode or came without a sending player are not handled, but
			// the packet is still marked handled.
			if (msg.messageIsValid && player != null)
				ctx.get().enqueueWork(() -> msg.Handle((ServerLevel) player.m_9236_(), player));
			ctx.get().setPacketHandled(true);
		});
	}
}
