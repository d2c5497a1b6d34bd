/*
 * Sets up an advancement criterion that stores nothing but a player predicate: m_7214_ creates the
 * Instance from it, and trigger sends the player to the inherited m_66234_ with a test that passes
 * each Instance.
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

public class NotSoEasyTrigger extends SimpleCriterionTrigger<NotSoEasyTrigger.Instance> {
    /**
     * m_7295_ returns this and every Instance passes it to its superclass, so the identifiers
     * cannot diverge.
     */
    private static final ResourceLocation ID = RLoc.create("not_so_easy");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer player) {
       // The no-argument test runs with each Instance as receiver and always gives true.
       this.m_66234_(player, Instance::test);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(NotSoEasyTrigger.ID, player);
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
