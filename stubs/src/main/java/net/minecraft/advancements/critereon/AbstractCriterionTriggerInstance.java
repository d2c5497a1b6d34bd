// Stand-in, not the engine's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class AbstractCriterionTriggerInstance {
	private final ResourceLocation criterion;

	/**
	 * The player predicate is dropped, so serialising yields an empty object, where the engine
	 * adds a player field.
	 */
	public AbstractCriterionTriggerInstance(ResourceLocation criterion, EntityPredicate.Composite player) { this.criterion = criterion; }
	public ResourceLocation m_7294_() { return criterion; }
	public JsonObject m_7683_(SerializationContext context) { return new JsonObject(); }
}
