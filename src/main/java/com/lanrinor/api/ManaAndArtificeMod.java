/*
 * Gives outside code the player progression capability, read straight from
 * PlayerProgressionProvider.PROGRESSION.
 */
package com.lanrinor.api;

import com.lanrinor.api.capabilities.IPlayerProgression;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;

import net.minecraftforge.common.capabilities.Capability;

public class ManaAndArtificeMod {
	public static Capability<IPlayerProgression> getProgressionCapability() {
		return PlayerProgressionProvider.PROGRESSION;
	}
}
