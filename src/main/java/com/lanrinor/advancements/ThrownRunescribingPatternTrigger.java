/*
 * Defines an advancement criterion keyed by the player who threw something, with no conditions
 * beyond the player predicate: m_7214_ wraps that predicate in an Instance, and trigger passes
 * that player to the inherited m_66234_ with a test that accepts every Instance.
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

public class ThrownRunescribingPatternTrigger extends SimpleCriterionTrigger<ThrownRunescribingPatternTrigger.Instance> {
    /**
     * m_7295_ returns this, and each Instance passes it to its superclass, so the trigger and its
     * instances keep one identifier.
     */
    private static final ResourceLocation ID = RLoc.create("thrown_runescribe_pattern");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer shooter) {
       // The shooter is the only player passed on; the unbound Instance::test always returns true.
       this.m_66234_(shooter, Instance::test);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(ThrownRunescribingPatternTrigger.ID, player);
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
