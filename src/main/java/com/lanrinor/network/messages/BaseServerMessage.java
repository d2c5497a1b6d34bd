package com.lanrinor.network.messages;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// A client-to-server message; an invalid one (failed decode) is dropped unhandled.
public abstract class BaseServerMessage {
	public boolean messageIsValid;

	public abstract void Handle(ServerLevel world, ServerPlayer player);
}
