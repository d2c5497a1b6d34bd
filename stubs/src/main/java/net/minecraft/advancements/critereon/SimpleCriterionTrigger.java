// Stand-in, not the engine's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
	protected abstract T m_7214_(JsonObject json, EntityPredicate.Composite player, DeserializationContext context);

	/**
	 * Tests one instance built from empty JSON, rather than the player's listeners as in the
	 * engine.
	 */
	protected void m_66234_(ServerPlayer player, Predicate<T> test) {
		T instance = m_7214_(new JsonObject(), EntityPredicate.Composite.f_36667_, new DeserializationContext());
		if (test.test(instance))
			player.grantedCriteria.add(instance.m_7294_());
	}
}
