package com.lanrinor.spells.components;

import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.attributes.AttributeValuePair;
import com.lanrinor.api.spells.base.IModifiedSpellPart;
import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;
import com.lanrinor.tools.InventoryUtilities;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.registries.RegistryObject;

/**
 * Gives the target its effect for DURATION seconds; the amplifier is the magnitude (MAGNITUDE or
 * LESSER_MAGNITUDE, whichever the part has) less one. A part given no DURATION gets 30 seconds.
 */
public abstract class PotionEffectComponent extends SpellEffect {
	private final RegistryObject<? extends MobEffect> effect;

	public PotionEffectComponent(ResourceLocation guiIcon, RegistryObject<? extends MobEffect> effect, AttributeValuePair... extra) {
		super(guiIcon, withDuration(extra));
		this.effect = effect;
	}

	private static AttributeValuePair[] withDuration(AttributeValuePair[] extra) {
		if (Arrays.stream(extra).anyMatch(p -> p.getAttribute() == Attribute.DURATION))
			return extra;
		return ArrayUtils.insert(0, extra, new AttributeValuePair(Attribute.DURATION, 30, 30, 600, 30, 2));
	}

	@Override
	public ComponentApplicationResult ApplyEffect(SpellSource source, SpellTarget target, IModifiedSpellPart<SpellEffect> modificationData, SpellContext context) {
		if (!target.isLivingEntity())
			return ComponentApplicationResult.FAIL;
		int ticks = (int) (modificationData.getValue(Attribute.DURATION) * 20);
		float magnitude = Math.max(modificationData.getValue(Attribute.MAGNITUDE), modificationData.getValue(Attribute.LESSER_MAGNITUDE));
		int amplifier = Math.max(0, Math.round(magnitude) - 1);
		return target.getLivingEntity().m_7292_(new MobEffectInstance(effect.get(), ticks, amplifier)) ? ComponentApplicationResult.SUCCESS : ComponentApplicationResult.FAIL;
	}

	/**
	 * Whether the caster can pay the reagents that make the effect permanent: a creative player
	 * always can, another player when every reagent is in their inventory.
	 */
	protected boolean checkPermanencyReagents(SpellSource source, SpellTarget target, SpellContext context) {
		Player player = source.getPlayer();
		if (player == null)
			return false;
		if (player.m_7500_())
			return true;
		IItemHandler inventory = new InvWrapper(player.m_150109_());
		return getReagents().stream().allMatch(r -> InventoryUtilities.hasStackInInventory(r, true, true, inventory));
	}
}
