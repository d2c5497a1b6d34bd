/*
 * Mote ritual fixed to the fire affinity, yielding a greater fire mote.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.api.affinity.Affinity;

public class RitualEffectSearingInferno extends RitualEffectMote {
	public RitualEffectSearingInferno() {
		super(Affinity.FIRE);
	}
}
