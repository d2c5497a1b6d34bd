/*
 * Sorts the items a construct holds into up to six configured containers, placing each item only
 * where that item is already stored. Each call of m_8037_ advances one step: take the next stack
 * from the main hand, then the off hand, then each inventory slot in turn; find the first
 * configured point that accepts it; move there; wait out a short timer; then merge the stack into
 * that container. The cursor fields constructInventoryIndex, curSort and insertLocation carry this
 * progress between calls, and onTaskSet resets them. When no stacks are left, the task succeeds or
 * fails depending on whether the construct still holds anything.
 */
package com.lanrinor.entities.constructs.ai;

import com.lanrinor.Registries;
import com.lanrinor.api.blocks.DirectionalPoint;
import com.lanrinor.api.entities.construct.ConstructCapability;
import com.lanrinor.api.entities.construct.IConstruct;
import com.lanrinor.api.entities.construct.ai.ConstructAITask;
import com.lanrinor.api.entities.construct.ai.parameter.ConstructAITaskParameter;
import com.lanrinor.api.entities.construct.ai.parameter.ConstructTaskPointParameter;
import com.lanrinor.api.items.DynamicItemFilter;
import com.lanrinor.entities.constructs.ai.base.ConstructTasks;
import com.lanrinor.tools.InventoryUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class ConstructSortItems extends ConstructAITask<ConstructSortItems> {
	
	private final static int NUM_DESTINATIONS = 6;
	
	private final static ConstructCapability[] requiredCaps = new ConstructCapability[] { ConstructCapability.CARRY };
	
	private final static DynamicItemFilter emptyFilter = new DynamicItemFilter();
	
	/**
	 * Filled by inflateParameters in parameter order, skipping unset points, so getPosFor tries
	 * destinations in the order 0 to 5.
	 */
	ArrayList<DirectionalPoint> points = new ArrayList<DirectionalPoint>();
	
	private int interactTimer = 0;
	/**
	 * Scan cursor used by getNextSortItem: -2 reads the main hand, -1 the off hand, and 0 onward
	 * reads inventory slots.
	 */
	private int constructInventoryIndex = -2;
	private ItemStack curSort = ItemStack.f_41583_;
	private Optional<DirectionalPoint> insertLocation = Optional.empty();
	
	public ConstructSortItems(IConstruct<?> construct, ResourceLocation guiIcon) {
		super(construct, guiIcon);
	}

	@Override
	public void m_8037_() {
		super.m_8037_();
		
		// The do-while in getNextSortItem always reads one entry before testing its bound, so the
		// scan has to be stopped here once the cursor has passed the last slot.
		if (curSort.m_41619_() && constructInventoryIndex >= construct.getSlots()) {
			setExitCode();
			return;
		}
		
		if (curSort.m_41619_()) {
			curSort = getNextSortItem();
			if (curSort.m_41619_()) {
				setExitCode();
				return;
			}
		}
		
		if (insertLocation.isEmpty()) {
			insertLocation = getPosFor(this.curSort);
			// When no container takes this stack, the stack is dropped from the current pass and
			// left where it is, and the next call moves on to the following entry.
			if (insertLocation.isEmpty()) {
				this.curSort = ItemStack.f_41583_;
				return;
			}
			setMoveTarget(insertLocation.get().getPosition());
		}
		
		if (doMove()) {
			AbstractGolem golem = construct.asEntity();
			InteractionHand[] carrying = construct.getCarryingHands();
			
			// Counts down from the 20 set in m_8056_ and swings a hand at 5. Nothing resets the
			// timer, so after the first insert, later inserts happen as soon as the construct
			// arrives.
			if (interactTimer > 0) {
				if (interactTimer == 5) {
					if (carrying.length > 0)
						golem.m_6674_(carrying[0]);
					else
						golem.m_6674_(InteractionHand.MAIN_HAND);
				}
				interactTimer--;
			} else if (interactTimer == 0) {
				if (!performSortInsert(curSort, insertLocation.get())) {
					// Clearing the target makes the next call search again for whatever is still
					// in curSort.
					insertLocation = Optional.empty();
				}
			}
		}
	}
	
	@Override
	public boolean m_8036_() {
		// The task can start only if the construct has carrying hands or holds something that
		// matches emptyFilter.
		return super.m_8036_() && (construct.getCarryingHands().length > 0 || construct.hasItem(emptyFilter));
	}
	
	@Override
	public void onTaskSet() {
		super.onTaskSet();
		constructInventoryIndex = -2;
		interactTimer = 0;
		curSort = ItemStack.f_41583_;
		insertLocation = Optional.empty();
	}
	
	@Override
	public void m_8056_() {
		super.m_8056_();
		interactTimer = 20;
	}
	
	private void setExitCode() {
		// Success means that nothing matching emptyFilter is left; stacks that no container
		// accepted end in forceFail.
		if (!construct.hasItem(emptyFilter)) {
			setSuccessCode();
		} else {
			forceFail();
		}
	}
	
	private Optional<DirectionalPoint> getPosFor(ItemStack sortStack) {
		final AbstractGolem golem = construct.asEntity();
		final Level level = golem.m_9236_();
		return points.stream().filter(p -> {
			if (!level.m_46749_(p.getPosition())) return false;
			BlockEntity be = level.m_7702_(p.getPosition());
			if (be == null) return false;
			LazyOptional<IItemHandler> handler = be.getCapability(ForgeCapabilities.ITEM_HANDLER, p.getDirection());
			if (!handler.isPresent()) return false;
			
			// A container qualifies only if it already holds a one-count stack of the same item,
			// so items are never placed in a container that lacks them.
			if (!InventoryUtilities.hasStackInInventory(new ItemStack(sortStack.m_41720_()), true, true, handler.resolve().get(), p.getDirection())) return false;
			
			return InventoryUtilities.hasRoomForAny(handler.resolve().get(), sortStack);
		}).findFirst();
	}
	
	private boolean performSortInsert(ItemStack sortStack, DirectionalPoint point) {
		final AbstractGolem golem = construct.asEntity();
		final Level level = golem.m_9236_();
		
		if (!level.m_46749_(point.getPosition())) return false;
		BlockEntity be = level.m_7702_(point.getPosition());
		if (be == null) return false;
		LazyOptional<IItemHandler> handler = be.getCapability(ForgeCapabilities.ITEM_HANDLER, point.getDirection());
		if (!handler.isPresent()) return false;
		
		if (!InventoryUtilities.hasStackInInventory(new ItemStack(sortStack.m_41720_()), true, true, handler.resolve().get(), point.getDirection())) return false;
		
		String stackTranslated = translate(sortStack);
		String containerTranslated = translate(be);
		int initialSize = sortStack.m_41613_();
		
		boolean fullMerge = InventoryUtilities.mergeIntoInventory(handler.resolve().get(), sortStack);
		if (fullMerge) {
			pushDiagnosticMessage(translate("mna.constructs.feedback.sort_success", stackTranslated, containerTranslated));
		} else {
			this.insertLocation = Optional.empty();
			// A change in count means that part of the stack was moved. The method returns true so
			// the remainder is retried, although insertLocation was already cleared above and a
			// new search follows.
			if (sortStack.m_41613_() != initialSize) {
				pushDiagnosticMessage(translate("mna.constructs.feedback.sort_success_partial", stackTranslated, containerTranslated));
				return true;
			}
			pushDiagnosticMessage(translate("mna.constructs.feedback.sort_fail", stackTranslated, containerTranslated));
		}
		// A full merge also returns false. This clears the caller's target so the next stack
		// starts a new search.
		return false;
	}
	
	private ItemStack getNextSortItem() {
		ItemStack next = ItemStack.f_41583_;
		
		// index -2 is the main hand, -1 the off hand, then the construct's inventory slots
		do {
			if (constructInventoryIndex == -2) {
				next = construct.asEntity().m_21205_();
			} else if (constructInventoryIndex == -1) {
				next = construct.asEntity().m_21206_();
			} else {
				next = construct.getStackInSlot(constructInventoryIndex);
			}
			// Post-increment: with three slots and only slot 1 filled, one call reads -2, -1, 0
			// and 1 and returns slot 1 with the cursor at 2. The next call reads slot 2 and stops
			// at 3, returning that empty stack.
			constructInventoryIndex++;
		} while (next.m_41619_() && constructInventoryIndex < construct.getSlots());
		
		return next;
	}

	@Override
	public ResourceLocation getType() {
		return Registries.ConstructTasks.get().getKey(ConstructTasks.SORT_ITEMS);
	}

	@Override
	public void inflateParameters() {
		points.clear();
		for (int i = 0; i < NUM_DESTINATIONS; i++) {
			this.getParameter("sort_items.point." + i).ifPresent(param -> {
				if (param instanceof ConstructTaskPointParameter point && point.getPoint() != null) {
					points.add(point.getPoint());
				}
			});
		}
	}

	@Override
	protected List<ConstructAITaskParameter> instantiateParameters() {
		final ArrayList<ConstructAITaskParameter> parameters = new ArrayList<ConstructAITaskParameter>();
		
		for (int i = 0; i < NUM_DESTINATIONS; i++) {
			parameters.add(new ConstructTaskPointParameter("sort_items.point." + i));
		}
		
		return parameters;
	}

	@Override
	public boolean isFullyConfigured() {
		return points.size() > 0;
	}

	@Override
	public ConstructCapability[] requiredCapabilities() {
		return requiredCaps;
	}
	
	@Override
	public void readNBT(CompoundTag nbt) {	
	}

	@Override
	protected CompoundTag writeInternal(CompoundTag nbt) {
		// No task-specific state is written. copyFrom therefore transfers only what the base
		// writeNBT and loadNBT carry.
		return new CompoundTag();
	}

	@Override
	public ConstructSortItems copyFrom(ConstructAITask<?> other) {
		if (other instanceof ConstructSortItems sort) {
			loadNBT(sort.writeNBT());
		}
		return this;
	}

	@Override
	public ConstructSortItems duplicate() {
		return new ConstructSortItems(this.construct, this.guiIcon).copyFrom(this);
	}
	
}
