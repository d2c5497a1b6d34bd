/*
 * Defines an advancement criterion with no settings of its own: m_7214_ builds an Instance from
 * the player predicate alone, and trigger hands the player to the inherited m_66234_ with a test
 * that passes every Instance.
 */
package com.lanrinor.advancements;

import com.google.gson.JsonObject;
import com.lanrinor.api.tools.RLoc;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class BeOurGuestTrigger extends SimpleCriterionTrigger<BeOurGuestTrigger.Instance> {
    /**
     * Returned by m_7295_ and passed to each Instance's superclass, so the trigger and its
     * instances share one identifier.
     */
    private static final ResourceLocation ID = RLoc.create("animus_mana_tea");

    public ResourceLocation m_7295_() {
        return ID;
    }

    /**
     * The json and context are never read, so extra fields in the criterion block have no effect.
     */
    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer player) {
       // Instance::test is an unbound reference, so each Instance is its receiver; it needs no
       // player data.
       this.m_66234_(player, Instance::test);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(BeOurGuestTrigger.ID, player);
        }

        public boolean test() {
            return true;
        }

        @Override
        public JsonObject m_7683_(SerializationContext conditions) {
            return super.m_7683_(conditions);
        }
    }
}
