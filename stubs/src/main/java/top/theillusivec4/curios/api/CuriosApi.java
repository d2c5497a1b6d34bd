// Stand-in for Curios' CuriosApi: not its code; per-entity slots, made when filled.
package top.theillusivec4.curios.api;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

	/**
	 * Always present, unlike Curios, which is empty for entities lacking its capability.
	 */
	public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
		ICuriosItemHandler handler = INVENTORIES.computeIfAbsent(entity, Handler::new);
		return LazyOptional.of(() -> handler);
	}

	private static class Handler implements ICuriosItemHandler {
		private final LivingEntity entity;
		private final Map<String, List<ItemStack>> slots = new LinkedHashMap<>();

		Handler(LivingEntity entity) { this.entity = entity; }

		public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
			List<SlotResult> found = new ArrayList<>();
			slots.forEach((id, stacks) -> {
				for (int i = 0; i < stacks.size(); i++)
					if (!stacks.get(i).m_41619_() && filter.test(stacks.get(i)))
						found.add(new SlotResult(new SlotContext(id, entity, i, false, true), stacks.get(i)));
			});
			return found;
		}

		public List<SlotResult> findCurios(Item item) { return findCurios(s -> s.m_41720_() == item); }

		public void setEquippedCurio(String identifier, int index, ItemStack stack) {
			List<ItemStack> stacks = slots.computeIfAbsent(identifier, k -> new ArrayList<>());
			// Unknown slots and indexes are made and padded with empty stacks; Curios ignores
			// them.
			while (stacks.size() <= index)
				stacks.add(ItemStack.f_41583_);
			stacks.set(index, stack);
		}
	}
}
