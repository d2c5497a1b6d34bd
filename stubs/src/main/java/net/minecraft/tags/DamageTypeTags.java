// Stand-in, not the engine's code.
package net.minecraft.tags;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public final class DamageTypeTags {
	private static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
	public static final TagKey<DamageType> f_268415_ = TagKey.m_203882_(DAMAGE_TYPE, new ResourceLocation("is_explosion"));
}
