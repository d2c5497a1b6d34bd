// Stand-in, not the engine's code.
package net.minecraft.client.multiplayer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
public class MultiPlayerGameMode {
	private final Minecraft minecraft;
	public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }
	public void m_105208_(int containerId, int buttonId) {
		LocalPlayer player = minecraft.f_91074_;
		if (player.f_36096_ != null && player.f_36096_.f_38840_ == containerId)
			player.f_36096_.m_6366_(player, buttonId);
	}
}
