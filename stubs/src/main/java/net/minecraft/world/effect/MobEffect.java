// Stand-in, not the engine's code.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private final Map<Attribute, AttributeModifier> modifiers = new HashMap<>();
	private final MobEffectCategory category;

	protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
	/**
	 * Empty here, whereas Minecraft's base class applies built-in effects such as regeneration and
	 * poison in this method.
	 */
	public void m_6742_(LivingEntity living, int amplifier) {}
	public void m_19461_(Entity source, Entity indirectSource, LivingEntity living, int amplifier, double health) { m_6742_(living, amplifier); }
	/**
	 * Always false here, unlike Minecraft for some built-in effects.
	 */
	public boolean m_6584_(int duration, int amplifier) { return false; }
	public boolean m_8093_() { return false; }
	public MobEffectCategory m_19483_() { return category; }

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}

	public void m_6385_(LivingEntity living, AttributeMap map, int amplifier) {
		modifiers.forEach((attribute, mod) -> {
			AttributeInstance instance = map.m_22146_(attribute);
			instance.m_22120_(mod.m_22209_());
			instance.m_22118_(new AttributeModifier(mod.m_22209_(), "effect", mod.m_22218_() * (amplifier + 1), mod.m_22217_()));
		});
	}

	public void m_6386_(LivingEntity living, AttributeMap map, int amplifier) { modifiers.forEach((attribute, mod) -> map.m_22146_(attribute).m_22120_(mod.m_22209_())); }
}
