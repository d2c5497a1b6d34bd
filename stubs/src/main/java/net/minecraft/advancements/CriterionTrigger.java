// Stand-in, not the engine's code.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTrigger<T> {
	ResourceLocation m_7295_();
}
