/*
 * Mote ritual fixed to the water affinity, yielding a greater water mote.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.api.affinity.Affinity;

public class RitualEffectDeepOcean extends RitualEffectMote {
	public RitualEffectDeepOcean() {
		super(Affinity.WATER);
	}
}
