// Stand-in, not the engine's code.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
	private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new HashMap<>();
	public static final ConsumeItemTrigger f_10592_ = m_10595_(new ConsumeItemTrigger());

	public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
		// A repeated id overwrites the earlier trigger here; the engine throws instead.
		CRITERIA.put(trigger.m_7295_(), trigger);
		return trigger;
	}

	public static CriterionTrigger<?> m_10597_(ResourceLocation id) { return CRITERIA.get(id); }
}
