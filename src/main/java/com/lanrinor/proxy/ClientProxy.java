/*
 * Answers the proxy's client queries from the Minecraft singleton: the local player, the loaded
 * level and the partial tick.
 */
package com.lanrinor.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientProxy extends CommonProxy {
	@Override
	public Player getClientPlayer() {
		return Minecraft.m_91087_().f_91074_;
	}

	// The client level's game time, which advances once per client tick.
	@Override
	public int getGameTicks() {
		Level level = getClientWorld();
		// Gives 0 while no level is loaded; the long game time is cast to int, so values above
		// Integer.MAX_VALUE wrap to negative.
		return level == null ? 0 : (int) level.m_46467_();
	}

	@Override
	public float getPartialTick() {
		return Minecraft.m_91087_().m_91296_();
	}

	@Override
	public Level getClientWorld() {
		return Minecraft.m_91087_().f_91073_;
	}
}
