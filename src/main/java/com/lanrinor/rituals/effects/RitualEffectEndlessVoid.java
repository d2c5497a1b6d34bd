/*
 * Mote ritual fixed to the ender affinity, yielding a greater ender mote.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.api.affinity.Affinity;

public class RitualEffectEndlessVoid extends RitualEffectMote {
	public RitualEffectEndlessVoid() {
		super(Affinity.ENDER);
	}
}
