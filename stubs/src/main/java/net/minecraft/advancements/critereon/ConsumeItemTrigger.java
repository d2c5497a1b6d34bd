// Stand-in, not the engine's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger extends SimpleCriterionTrigger<AbstractCriterionTriggerInstance> {
	private static final ResourceLocation ID = new ResourceLocation("consume_item");

	@Override
	public ResourceLocation m_7295_() { return ID; }

	@Override
	protected AbstractCriterionTriggerInstance m_7214_(JsonObject json, EntityPredicate.Composite player, DeserializationContext context) { return new AbstractCriterionTriggerInstance(ID, player); }
	/**
	 * Ignores the stack and grants the criterion for any item; the engine tests the item
	 * predicate.
	 */
	public void m_23682_(ServerPlayer player, ItemStack stack) { m_66234_(player, instance -> true); }
}
