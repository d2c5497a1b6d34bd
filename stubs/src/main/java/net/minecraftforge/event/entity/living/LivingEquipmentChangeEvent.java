// Stand-in for Forge's LivingEquipmentChangeEvent: not its code.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class LivingEquipmentChangeEvent extends LivingEvent {
	private final ItemStack to;

	/**
	 * Drops slot and from, which Forge's event exposes.
	 */
	public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlot slot, ItemStack from, ItemStack to) {
		super(entity);
		this.to = to;
	}

	public ItemStack getTo() { return to; }
}
