/*
 * Grants an advancement criterion only when a player's stat counters show all four charm items
 * from ItemInit above zero. m_7214_ builds an Instance from the player predicate alone, and
 * trigger passes m_66234_ a lambda that captures the player, so each Instance can read that
 * player's counters. Unlike the parameterless tests, this check can fail, and it can be rerun on
 * later calls until it passes.
 */
package com.lanrinor.advancements;

import com.google.gson.JsonObject;
import com.lanrinor.items.ItemInit;
import com.lanrinor.api.tools.RLoc;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;

public class ShamanTrigger extends SimpleCriterionTrigger<ShamanTrigger.Instance> {
    /**
     * Returned by m_7295_ and given to every Instance, keeping both identifiers the same.
     */
    private static final ResourceLocation ID = RLoc.create("shaman");

    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject json, EntityPredicate.Composite entityPredicate, DeserializationContext conditionsParser) {
        return new Instance(entityPredicate);
    }

    public void trigger(ServerPlayer player) {
       // A lambda is needed because test takes the player; an unbound method reference would not
       // fit.
       this.m_66234_(player, (inst) -> inst.test(player));
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(EntityPredicate.Composite player) {
            super(ShamanTrigger.ID, player);
        }

        /**
         * The check is joined with &&, so it stops at the first zero counter. If FALL_CHARM,
         * BED_CHARM and BURN_CHARM are each 1 but DROWN_CHARM is 0, it returns false.
         */
        public boolean test(ServerPlayer player) {
        	return player.m_8951_().m_13015_(Stats.f_12982_.m_12902_(ItemInit.FALL_CHARM.get())) > 0 &&
        			player.m_8951_().m_13015_(Stats.f_12982_.m_12902_(ItemInit.BED_CHARM.get())) > 0 &&
        			player.m_8951_().m_13015_(Stats.f_12982_.m_12902_(ItemInit.BURN_CHARM.get())) > 0 &&
        			player.m_8951_().m_13015_(Stats.f_12982_.m_12902_(ItemInit.DROWN_CHARM.get())) > 0;        	
        			
        }

        @Override
        public JsonObject m_7683_(SerializationContext conditions) {
            return super.m_7683_(conditions);
        }
    }
}
