// Stand-in, not the engine's code.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.TagKey;

public record DamageType(String msgId, boolean bypassesArmor, Set<TagKey<DamageType>> tags) {
}
