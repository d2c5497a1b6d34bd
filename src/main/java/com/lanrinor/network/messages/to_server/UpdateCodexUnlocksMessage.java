/*
 * Replaces a player's set of unlocked codex entries with an array of long hashes carried in one
 * message. encode writes the array with m_130091_ and decode reads it back with m_178381_, so the
 * two calls must stay matched. Handle passes the whole array to setEntriesUnlocked on the
 * progression capability, if the player has one.
 */
package com.lanrinor.network.messages.to_server;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;
import com.lanrinor.network.messages.BaseServerMessage;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class UpdateCodexUnlocksMessage extends BaseServerMessage
{
	private long[] hashes;

	public UpdateCodexUnlocksMessage(long[] hashes) {
		this.hashes = hashes;
		messageIsValid = true;
	}

	public UpdateCodexUnlocksMessage() {
		messageIsValid = false;
	}

	public static UpdateCodexUnlocksMessage decode(FriendlyByteBuf buf) {
        var message = new UpdateCodexUnlocksMessage();
        try {
        	// If this read throws, the catch returns a message whose hashes field is still null
        	// and whose messageIsValid is still false. messageIsValid becomes true only after the
        	// read succeeds.
        	message.hashes = buf.m_178381_();
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
        	ManaAndArtifice.LOGGER.error("Exception while reading UpdateCodexUnlocksMessage: " + e);
            return message;
        }
        message.messageIsValid = true;
        return message;
    }

	public static void encode (UpdateCodexUnlocksMessage msg, FriendlyByteBuf buf) 
	{
		buf.m_130091_(msg.hashes);
	}

	
	@Override
	public void Handle(ServerLevel world, ServerPlayer player)
	{
		player.getCapability(PlayerProgressionProvider.PROGRESSION).ifPresent(p -> {
			p.setEntriesUnlocked(hashes);
		});
	}
}
