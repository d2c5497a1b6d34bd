/*
 * Sends an area grow-or-shrink request from the client to the server over the mod's shared
 * channel.
 */
package com.lanrinor.network;

import com.lanrinor.network.messages.to_server.AreaAdjustMessage;

import org.joml.Vector3f;

public class ClientMessageDispatcher {
	public static void sendAreaAdjust(Vector3f direction, boolean grow) {
		PacketHandler.CHANNEL.sendToServer(new AreaAdjustMessage(direction, grow));
	}
}
