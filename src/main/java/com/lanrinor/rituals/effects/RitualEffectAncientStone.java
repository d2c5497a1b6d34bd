/*
 * Mote ritual fixed to the earth affinity, yielding a greater earth mote.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.api.affinity.Affinity;

public class RitualEffectAncientStone extends RitualEffectMote {
	public RitualEffectAncientStone() {
		super(Affinity.EARTH);
	}
}
