/*
 * Implements an advancement criterion with no conditions beyond the player predicate; m_7214_
 * turns that predicate into an Instance, and trigger feeds the player to the inherited m_66234_
 * using a test that matches every Instance.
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

public class EnderfeatherTrigger extends SimpleCriterionTrigger<EnderfeatherTrigger.Instance> {
    /**
     * Shared by m_7295_ and each Instance's superclass call, so one identifier covers both sides.
     */
    private static final ResourceLocation ID = RLoc.create("use_enderfeather");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer player) {
       // Instance::test, used as an unbound reference, ignores the player and returns true.
       this.m_66234_(player, Instance::test);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(EnderfeatherTrigger.ID, player);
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
