/*
 * Three Faction constants under shorter names typed as IFaction; FEY refers to FEY_COURT.
 */
package com.lanrinor.factions;

import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.api.faction.IFaction;

public class Factions {
	public static final IFaction DEMONS = Faction.DEMONS;
	public static final IFaction UNDEAD = Faction.UNDEAD;
	public static final IFaction FEY = Faction.FEY_COURT;
}
