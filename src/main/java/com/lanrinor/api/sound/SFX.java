/*
 * Gathers the mod's sound events. Each create call builds a SoundEvent from a path through RLoc,
 * queues it on SOUNDS under that same path, and returns it as a constant of a nested holder class.
 * Those constants exist only once their holder class has loaded.
 */
package com.lanrinor.api.sound;

import com.lanrinor.api.tools.RLoc;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's sound events, registered through SOUNDS.
 */
public class SFX {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mna");

	static {
		// Load every holder below now, so that each sound is added to SOUNDS before it is registered.
		SoundEvent[] loaded = { Block.FUME_BELLOWS, Spell.Impact.AoE.WIND, Spell.Impact.Single.BLOOD, Spell.Buff.BLOOD };
	}

	private static SoundEvent create(String path) {
		SoundEvent event = SoundEvent.m_262824_(RLoc.create(path));
		// The supplier returns the instance already built, so the constant and the registered
		// object are the same SoundEvent. A path used twice would make the register reject the
		// duplicate name.
		SOUNDS.register(path, () -> event);
		return event;
	}

	public static class Block {
		public static final SoundEvent FUME_BELLOWS = create("block.fume_bellows");
	}

	public static class Spell {
		public static class Impact {
			public static class AoE {
				public static final SoundEvent WIND = create("spell.impact.aoe.wind");
				/**
				 * Set together with WIND, because loading AoE initializes every constant in it.
				 * This is why the static list needs only one member from each nested class.
				 */
				public static final SoundEvent BLOOD = create("spell.impact.aoe.blood");
			}

			public static class Single {
				public static final SoundEvent BLOOD = create("spell.impact.single.blood");
				public static final SoundEvent CURSE_OF_AGONY = create("spell.impact.single.curse_of_agony");
				public static final SoundEvent SOUL_TRAP = create("spell.impact.single.soul_trap");
			}
		}

		public static class Buff {
			public static final SoundEvent BLOOD = create("spell.buff.blood");
		}
	}
}
