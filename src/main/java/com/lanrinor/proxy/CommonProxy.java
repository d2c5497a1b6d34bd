package com.lanrinor.proxy;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// The server side has no client: no client player or level, and no client ticks or frames.
public class CommonProxy {
	public Player getClientPlayer() {
		return null;
	}

	public int getGameTicks() {
		return 0;
	}

	public float getPartialTick() {
		return 0f;
	}

	public Level getClientWorld() {
		return null;
	}
}
