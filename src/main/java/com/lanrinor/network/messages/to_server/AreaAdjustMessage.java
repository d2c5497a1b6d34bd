/*
 * Encodes a float vector and a boolean in a fixed order. On the server, Handle finds the selected
 * stack and passes both values to its item's adjust method.
 */
package com.lanrinor.network.messages.to_server;

import com.lanrinor.api.items.IAreaItem;
import com.lanrinor.network.messages.BaseServerMessage;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

// Grows or shrinks the area of the area item the player holds selected.
public class AreaAdjustMessage extends BaseServerMessage {
	private final Vector3f direction;
	private final boolean grow;

	public AreaAdjustMessage(Vector3f direction, boolean grow) {
		this.direction = direction;
		this.grow = grow;
		// Both the client-side constructor call and decode pass through here, so every message
		// counts as valid and PacketHandler never drops one on that check.
		this.messageIsValid = true;
	}

	public static AreaAdjustMessage decode(FriendlyByteBuf buf) {
		// Java evaluates arguments left to right, so the three floats and then the boolean are
		// read in the order encode writes them.
		return new AreaAdjustMessage(new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat()), buf.readBoolean());
	}

	public static void encode(AreaAdjustMessage msg, FriendlyByteBuf buf) {
		buf.writeFloat(msg.direction.x);
		buf.writeFloat(msg.direction.y);
		buf.writeFloat(msg.direction.z);
		buf.writeBoolean(msg.grow);
	}

	@Override
	public void Handle(ServerLevel world, ServerPlayer player) {
		ItemStack held = player.m_150109_().m_8020_(player.m_150109_().f_35977_);
		// Any other item, an empty slot included, leaves the message with no effect.
		if (held.m_41720_() instanceof IAreaItem<?> areaItem)
			areaItem.adjust(held, this.direction, this.grow);
	}
}
