/*
 * Constant ids for progression steps that have no event class of their own; each is built once
 * through RLoc.create from a fixed path.
 */
package com.lanrinor.api.events;

import com.lanrinor.api.tools.RLoc;

import net.minecraft.resources.ResourceLocation;

public class ProgressionEventIDs {
	/**
	 * Compare against these with equals, not ==, because an id rebuilt from the same location is a
	 * different object.
	 */
	public static final ResourceLocation CONSTRUCT_LODESTAR_ASSIGNED = RLoc.create("construct_lodestar_assigned");
	public static final ResourceLocation APPLY_POUCH_PATCH = RLoc.create("apply_pouch_patch");
	public static final ResourceLocation ELDRIN_FUME_LIT = RLoc.create("eldrin_fume_lit");
	public static final ResourceLocation STUDY_DESK_USED = RLoc.create("study_desk_used");
	public static final ResourceLocation SPELL_AFFINITY_TINKERED = RLoc.create("spell_affinity_tinkered");
	public static final ResourceLocation REMOVE_ENCHANTMENT = RLoc.create("remove_enchantment");
	public static final ResourceLocation TRANSCRIBE_SPELL = RLoc.create("transcribe_spell");
	public static final ResourceLocation OPEN_CACHE = RLoc.create("open_cache");
	public static final ResourceLocation CAPTURE_WELLSPRING = RLoc.create("capture_wellspring");
}
