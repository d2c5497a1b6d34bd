// Stand-in for Forge's SimpleChannel: not its code; delivers in-process through a FriendlyByteBuf.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	/**
	 * The index is ignored; messages are keyed by class alone.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.put(type, new Message<>(encoder, decoder, handler)); }
	public <M> void sendToServer(M message) { deliver(message, host.Host.player()); }
	/**
	 * Ignores the target; handled at once with a null sender, not sent to clients.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }

	private <M> void deliver(M message, ServerPlayer sender) {
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		((Message<M>) messages.get(message.getClass())).encoder.accept(message, buf);
		receive((Class<M>) message.getClass(), buf, sender);
	}

	// the bytes of a message of this type as they arrive from the sender (null: from the server)
	public <M> void receive(Class<M> type, FriendlyByteBuf buf, ServerPlayer sender) {
		Message<M> m = (Message<M>) messages.get(type);
		NetworkEvent.Context ctx = new NetworkEvent.Context(sender);
		m.handler.accept(m.decoder.apply(buf), () -> ctx);
	}
}
