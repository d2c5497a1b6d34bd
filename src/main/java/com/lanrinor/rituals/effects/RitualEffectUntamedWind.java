/*
 * Mote ritual fixed to the wind affinity, yielding a greater wind mote.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.api.affinity.Affinity;

public class RitualEffectUntamedWind extends RitualEffectMote {
	public RitualEffectUntamedWind() {
		super(Affinity.WIND);
	}
}
