// Stand-in, not the engine's code.
package net.minecraft.client.multiplayer;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
public class MultiPlayerGameMode {
	public MultiPlayerGameMode(Minecraft minecraft) { }
	// The button id goes to the server: the host's server player's open menu.
	public void m_105208_(int containerId, int buttonId) {
		ServerPlayer player = host.Host.player();
		if (player.f_36096_ != null && player.f_36096_.f_38840_ == containerId)
			player.f_36096_.m_6366_(player, buttonId);
	}
}
