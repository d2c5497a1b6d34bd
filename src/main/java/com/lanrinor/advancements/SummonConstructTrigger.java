/*
 * Provides an advancement criterion with only a player predicate: m_7214_ creates the Instance
 * from it, and trigger invokes the inherited m_66234_ with a test that accepts each Instance.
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

public class SummonConstructTrigger extends SimpleCriterionTrigger<SummonConstructTrigger.Instance> {
    /**
     * Shared by m_7295_ and each Instance's superclass call, so both report the same identifier.
     */
    private static final ResourceLocation ID = RLoc.create("summon_construct");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer player) {
       // Instance::test is applied with each Instance as receiver and returns true regardless of
       // the player.
       this.m_66234_(player, Instance::test);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(SummonConstructTrigger.ID, player);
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
