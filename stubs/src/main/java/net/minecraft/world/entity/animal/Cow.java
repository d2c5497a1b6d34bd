// Stand-in, not the engine's code.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Cow extends AgeableMob {
	public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder m_28307_() { return m_21552_().m_22268_(Attributes.f_22276_, 10.0); }

	/**
	 * No bucket milking here, unlike the game's cow.
	 */
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) { return super.m_6071_(player, hand); }
}
