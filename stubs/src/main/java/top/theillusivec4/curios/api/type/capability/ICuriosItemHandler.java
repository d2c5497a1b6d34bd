// Stand-in for Curios' ICuriosItemHandler: not its code.
package top.theillusivec4.curios.api.type.capability;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Declares three of Curios' many handler methods.
 */
public interface ICuriosItemHandler {
	List<SlotResult> findCurios(Predicate<ItemStack> filter);

	List<SlotResult> findCurios(Item item);

	void setEquippedCurio(String identifier, int index, ItemStack stack);
}
