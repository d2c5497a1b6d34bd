/*
 * Defines an advancement criterion holding only the player predicate; m_7214_ wraps it in an
 * Instance, and trigger forwards the player to the inherited m_66234_ along with a test that
 * accepts any Instance.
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

public class ReedfeatherTrigger extends SimpleCriterionTrigger<ReedfeatherTrigger.Instance> {
    /**
     * Used both by m_7295_ and in the Instance constructor, so trigger and instances share a
     * single identifier.
     */
    private static final ResourceLocation ID = RLoc.create("use_reedfeather");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer player) {
       // With Instance::test as an unbound reference, every Instance is tested and returns true.
       this.m_66234_(player, Instance::test);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(ReedfeatherTrigger.ID, player);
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
