// Stand-in for the engine's DamageType: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.TagKey;

public record DamageType(String msgId, boolean bypassesArmor, Set<TagKey<DamageType>> tags) {
}
