/*
 * What tasks need from a construct: its faction, the golem entity it is, its item slots and held
 * items, and which capabilities are enabled. ConstructAITask uses asEntity to navigate and
 * isCapabilityEnabled before it starts.
 */
package com.lanrinor.api.entities.construct;

import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.items.DynamicItemFilter;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.item.ItemStack;

public interface IConstruct<T extends AbstractGolem> {
	IFaction getFaction();

	T asEntity();

	int getSlots();

	ItemStack getStackInSlot(int slot);

	/**
	 * The hands currently holding an item; empty when both are free.
	 */
	InteractionHand[] getCarryingHands();

	boolean hasItem(DynamicItemFilter filter);

	boolean isCapabilityEnabled(ConstructCapability capability);
}
