// Stand-in for the engine's CraftingContainer: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface CraftingContainer extends Container {
	int m_39347_();

	int m_39346_();

	List<ItemStack> m_280657_();
}
