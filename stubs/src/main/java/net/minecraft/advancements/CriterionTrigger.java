// Stand-in for the engine's CriterionTrigger: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTrigger<T> {
	ResourceLocation m_7295_();
}
