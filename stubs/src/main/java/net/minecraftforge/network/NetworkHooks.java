// Stand-in for Forge's NetworkHooks: not its code.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider) { openScreen(player, provider, new FriendlyByteBuf(Unpooled.buffer())); }
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
		data.writeLong(pos.m_121878_());
		openScreen(player, provider, data);
	}
	// the host's one client makes its menu by the registered factory from the extra data, and opens the screen registered for it
	private static void openScreen(ServerPlayer player, MenuProvider provider, FriendlyByteBuf data) {
		int id = player.m_5893_(provider).getAsInt();
		if (player == host.Host.player())
			MenuScreens.open(player.f_36096_.m_6772_().create(id, Minecraft.m_91087_().f_91074_.m_150109_(), data), provider.m_5446_());
	}
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) { return null; }
}
