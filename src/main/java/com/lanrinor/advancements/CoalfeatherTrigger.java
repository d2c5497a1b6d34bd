/*
 * Provides an advancement criterion whose only condition is the player predicate: m_7214_ wraps
 * that predicate in an Instance, and trigger calls the inherited m_66234_ with a test that
 * approves every Instance.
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

public class CoalfeatherTrigger extends SimpleCriterionTrigger<CoalfeatherTrigger.Instance> {
    /**
     * The same value is returned by m_7295_ and handed to each Instance, keeping trigger and
     * instance identifiers matched.
     */
    private static final ResourceLocation ID = RLoc.create("use_coalfeather");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer player) {
       // The unbound reference Instance::test always yields true, whatever the player.
       this.m_66234_(player, Instance::test);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(CoalfeatherTrigger.ID, player);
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
