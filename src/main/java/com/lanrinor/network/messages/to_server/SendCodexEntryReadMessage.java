/*
 * Marks a single codex entry, identified by a long hash, as read on a player's progression
 * capability. The static encode and decode pair write and read that hash as one long. decode
 * returns an invalid message if the read fails. Handle does nothing when the player has no
 * progression capability, since ifPresent skips the lambda.
 */
package com.lanrinor.network.messages.to_server;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;
import com.lanrinor.network.messages.BaseServerMessage;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class SendCodexEntryReadMessage extends BaseServerMessage
{
	long hash;

	public SendCodexEntryReadMessage(long hash) {
		this.hash = hash;
		messageIsValid = true;
	}

	public SendCodexEntryReadMessage() {
		messageIsValid = false;
	}

	public static SendCodexEntryReadMessage decode(FriendlyByteBuf buf) {
        var message = new SendCodexEntryReadMessage();
        try {
        	// A buffer too short for a long makes readLong throw. The catch returns the message
        	// still flagged invalid, with hash left at its default of 0.
        	message.hash = buf.readLong();
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
        	ManaAndArtifice.LOGGER.error("Exception while reading SendCodexEntryReadMessage: " + e);
            return message;
        }
        message.messageIsValid = true;
        return message;
    }

	public static void encode (SendCodexEntryReadMessage msg, FriendlyByteBuf buf) 
	{
		buf.writeLong(msg.hash);
	}

	
	@Override
	public void Handle(ServerLevel world, ServerPlayer player)
	{
		player.getCapability(PlayerProgressionProvider.PROGRESSION).ifPresent(p -> {
			p.setCodexEntryRead(hash);
		});
	}
}
