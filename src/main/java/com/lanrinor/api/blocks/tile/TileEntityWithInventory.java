/*
 * Keeps the slots in a fixed-size list first filled with empty stacks. Saving writes only the
 * non-empty slots, each under its index as a string key inside an "inventory" tag. Loading walks
 * every index and puts an empty stack wherever no key is found, so earlier contents do not survive
 * a load. The update tag reuses the same save path.
 */
package com.lanrinor.api.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * A block entity with a fixed number of item slots, saved with it and sent to clients in its update tag.
 * Every change of a slot goes through m_6836_ (setItem), so subclasses can react to it there. Other code reaches
 * the slots through the item handler capability.
 */
public abstract class TileEntityWithInventory extends BlockEntity implements Container {
	private final NonNullList<ItemStack> items;

	public TileEntityWithInventory(BlockEntityType<?> type, BlockPos pos, BlockState state, int inventorySize) {
		super(type, pos, state);
		this.items = NonNullList.m_122780_(inventorySize, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int index) {
		return items.get(index);
	}

	@Override
	public ItemStack m_7407_(int index, int count) {
		// The slot goes through m_6836_ again, with the stack still stored there, only when
		// something was taken, so subclass hooks run once for each real removal.
		ItemStack taken = items.get(index).m_41620_(count);
		if (!taken.m_41619_())
			this.m_6836_(index, items.get(index));
		return taken;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		items.set(index, stack);
		this.m_6596_();
	}

	/** Whether the player is near enough to use the inventory. */
	public boolean m_6542_(Player player) {
		// These are offsets from the block centre, and 64 is 8 squared. A player at (4, 4, 4) from
		// the centre gives 48 and passes; one at (5, 5, 5) gives 75 and fails. The check also
		// needs m_58901_ to be false.
		double dx = player.m_20185_() - (f_58858_.m_123341_() + 0.5);
		double dy = player.m_20186_() - (f_58858_.m_123342_() + 0.5);
		double dz = player.m_20189_() - (f_58858_.m_123343_() + 0.5);
		return !this.m_58901_() && dx * dx + dy * dy + dz * dz <= 64;
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		CompoundTag inventory = new CompoundTag();
		for (int i = 0; i < items.size(); i++) {
			// Empty slots are left out, and loading reads a missing key as empty.
			if (!items.get(i).m_41619_())
				inventory.m_128365_(String.valueOf(i), items.get(i).m_41739_(new CompoundTag()));
		}
		tag.m_128365_("inventory", inventory);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		CompoundTag inventory = tag.m_128469_("inventory");
		for (int i = 0; i < items.size(); i++) {
			String key = String.valueOf(i);
			// A slot with no key is set to empty rather than left as it was.
			items.set(i, inventory.m_128441_(key) ? ItemStack.m_41712_(inventory.m_128469_(key)) : ItemStack.f_41583_);
		}
	}

	@Override
	public CompoundTag m_5995_() {
		// This holds the same contents a save writes, inventory included.
		CompoundTag tag = new CompoundTag();
		this.m_183515_(tag);
		return tag;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// A new LazyOptional and wrapper are made on each request, whatever the side; every other
		// capability goes to the parent.
		return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> new InvWrapper(this)).cast() : super.getCapability(cap, side);
	}
}
