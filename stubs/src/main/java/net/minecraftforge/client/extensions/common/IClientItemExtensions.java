// Stand-in for Forge's IClientItemExtensions: not its code.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

	static IClientItemExtensions of(ItemStack stack) {
		IClientItemExtensions[] found = { DEFAULT };
		stack.m_41720_().initializeClient(e -> found[0] = e);
		return found[0];
	}

	default HumanoidModel.ArmPose getArmPose(LivingEntity entity, InteractionHand hand, ItemStack stack) { return null; }
	/**
	 * Returns null; Forge's default returns the game's shared block-entity-without-level renderer.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
