/*
 * Stores a box-shaped area in a "mark" child tag of an item stack and shows it in the tooltip.
 * Main-hand use on a block, once magic is unlocked, scans the surrounding cube for the same block
 * and stores the box spanning the matches. A stack that already holds an area can instead open an
 * adjusting menu through openGuiIfModifierPressed. getBounds, setArea, adjust and copyAreaFrom all
 * go through the same six keys written by writeAABB and read by readAABB.
 */
package com.lanrinor.items.runes;

import com.lanrinor.api.capabilities.IPlayerMagic;
import com.lanrinor.api.items.IAreaItem;
import com.lanrinor.capabilities.playerdata.magic.PlayerMagicProvider;
import com.lanrinor.gui.containers.providers.NamedAreaAdjust;
import com.lanrinor.items.ItemInit;
import com.lanrinor.items.base.IItemWithGui;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;

public class RuneMarkingPair extends Rune implements IItemWithGui<RuneMarkingPair>, IAreaItem<RuneMarkingPair>, DyeableLeatherItem {	
	/**
	 * Stacks to 64 while no area is stored and to 1 once getBounds finds one.
	 */
	public int getMaxStackSize(ItemStack stack) {
		return this.getBounds(stack) == null ? 64 : 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		ItemStack held = pPlayer.m_21120_(pUsedHand);
		// When pLevel.f_46443_ is set, nothing is checked and the held stack is returned
		// unchanged.
		if (pLevel.f_46443_) {
			return InteractionResultHolder.m_19098_(held);
		}
		
		if (pUsedHand == InteractionHand.MAIN_HAND) {
			AABB bounds = getBounds(held);
			// Without a stored area there is nothing to adjust, so a message is sent instead of a
			// menu.
			if (bounds == null) {
				pPlayer.m_213846_(Component.m_237115_("item.mna_rune_marking_pair.no_area_no_gui"));
				return InteractionResultHolder.m_19096_(held);
			}
			
			if (IItemWithGui.super.openGuiIfModifierPressed(this.m_7968_(), pPlayer, pLevel)) {
				return InteractionResultHolder.m_19096_(held);
			}
		}
		return InteractionResultHolder.m_19098_(held);
	}
	
   /**
    * Called when this item is used when targetting a Block
    */
   @Override
   public InteractionResult m_6225_(UseOnContext context) {	   
	  if (context.m_43725_().m_5776_())
		  return InteractionResult.PASS;
	  
      // Storing an area needs unlocked magic; a player without it gets a gold message and the use
      // fails before any scan.
      IPlayerMagic magic = context.m_43723_().getCapability(PlayerMagicProvider.MAGIC).orElse(null);
      if (!magic.isMagicUnlocked()) {
		  if (!context.m_43725_().m_5776_())
		  {
	    		context.m_43723_().m_213846_(Component.m_237115_("item.mna.rune_marking.no_magic").m_130940_(ChatFormatting.GOLD));
	    }
	    return InteractionResult.FAIL;
      }
      
      // Only main-hand use goes on to the scan; off-hand use fails.
      if (context.m_43724_() == InteractionHand.OFF_HAND)
    	  return InteractionResult.FAIL;
      
      if (context.m_43724_() == InteractionHand.MAIN_HAND)
      {
    	  // If the item already has bounds, open the GUI when the modifier is pressed instead of setting the area.
    	  AABB bounds = getBounds(context.m_43722_());
    	  if (bounds != null) {
    		  // If the modifier is not pressed, the code falls through and rescans, replacing the
    		  // stored area.
    		  if (IItemWithGui.super.openGuiIfModifierPressed(this.m_7968_(), context.m_43723_(), context.m_43725_()))
    			  return InteractionResult.CONSUME;
    	  }
      }
      
      boolean didSplit = false;
	   ItemStack stack = context.m_43722_();
	   // Only a single item may hold an area, so from a larger stack one item is taken off and a
	   // new single item is marked; the rest of the stack stays unmarked.
	   if (stack.m_41613_() > 1) {
		   stack.m_41774_(1);
		   stack = new ItemStack(ItemInit.RUNE_MARKING_PAIR.get());
		   didSplit = true;
	   }
	   // A radius of 4 covers a 9x9x9 cube around the targeted block, which is 728 positions
	   // besides the centre.
	   scanAndSetArea(stack, context.m_43725_(), context.m_8083_(), 4);	   
	   
	   
	   // The split-off item goes through m_36356_; only when that returns false is it passed to
	   // m_36176_.
	   if (didSplit && !context.m_43723_().m_36356_(stack))
		   context.m_43723_().m_36176_(stack, true);

      return InteractionResult.SUCCESS;
   }

	/**
	 * Bounds are tracked as offsets from center and start at zero, so the box always contains the
	 * centre block. If no other position within maxDistance holds the same block, both corners
	 * equal center. Example: matches at offsets (-2,0,1) and (3,1,0) give min (-2,0,0) and max
	 * (3,1,1).
	 */
	private void scanAndSetArea(ItemStack stack, LevelReader reader, BlockPos center, int maxDistance) {
		BlockState centerState = reader.m_8055_(center);
		int minX = 0, minY = 0, minZ = 0, maxX = 0, maxY = 0, maxZ = 0;
		for (int i = -maxDistance; i <= maxDistance; i++) {
			for (int j = -maxDistance; j <= maxDistance; j++) {
				for (int k = -maxDistance; k <= maxDistance; k++) {
					if (i == 0 && j == 0 && k == 0) continue;
					
					BlockPos offset = center.m_7918_(i, j, k);
					BlockState offsetState = reader.m_8055_(offset);
					if (offsetState.m_60713_(centerState.m_60734_())) {
						if (minX > i) minX = i;
						if (maxX < i) maxX = i;
						if (minY > j) minY = j;
						if (maxY < j) maxY = j;
						if (minZ > k) minZ = k;
						if (maxZ < k) maxZ = k;
					}
				}
			}
		}
		
		// The offsets become absolute corners for the two-corner setArea, replacing any earlier
		// area.
		this.setArea(stack, center.m_7918_(minX, minY, minZ), center.m_7918_(maxX, maxY, maxZ));
	}

   /**
    * Adds information to the tooltip
    * @param stack   - ItemStack instance holding the Item
    * @param worldIn - The world from the player's perspective
    * @param tooltip    - Text tooltip to populate
    * @param flagIn - Item Flag for additional conditions (such as ALT key being held)
    */
   @Override
   public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
	   AABB area = this.getBounds(stack);
	   
	   // Shows the six stored bounds, mins then maxes, or a no-position line when getBounds
	   // returns null.
	   if (area != null) {
		   tooltip.add(Component.m_237110_("item.mna.rune_marking_pair.setArea", area.f_82288_, area.f_82289_, area.f_82290_,
				   																area.f_82291_, area.f_82292_, area.f_82293_));
	   }
	   else {
		   tooltip.add(Component.m_237115_("item.mna.rune_marking_pair.noPosition"));
	   }
	   
	   IItemWithGui.super.m_7373_(stack, worldIn, tooltip, flagIn);
	   super.m_7373_(stack, worldIn, tooltip, flagIn);
   }
   
   @Override
   public boolean m_5812_(ItemStack stack) {
   	return getBounds(stack) != null;
   }
   
   public RuneMarkingPair() {
	   super();
   }
   
   @Override
	public void setArea(ItemStack stack, BlockPos center, int radius) {
	   CompoundTag nbt = stack.m_41698_("mark");
	   writeAABB(nbt, new AABB(center).m_82400_(radius));
	}
	
	@Override
	public void setArea(ItemStack stack, BlockPos corner_a, BlockPos corner_b) {
		CompoundTag nbt = stack.m_41698_("mark");
		writeAABB(nbt, new AABB(corner_a, corner_b));
	}
	
	@Override
	public void setArea(ItemStack stack, AABB aabb) {
		CompoundTag nbt = stack.m_41698_("mark");
		writeAABB(nbt, aabb);
	}
	
	@Override
	public AABB getBounds(ItemStack stack) {
		// A stack with no tag at all is reported as having no area before the "mark" tag is looked
		// up.
		if (!stack.m_41782_())
			return null;
		
		CompoundTag nbt = stack.m_41698_("mark");
		return readAABB(nbt);		
	}
	
	@Override
	public void copyAreaFrom(ItemStack source, ItemStack destination) {
		// Copying happens only when both stacks hold IAreaItem items and the source has a complete
		// area; otherwise the destination is left as it is.
		if (!(source.m_41720_() instanceof IAreaItem) || !(destination.m_41720_() instanceof IAreaItem))
			return;
		
		CompoundTag srcNbt = source.m_41698_("mark");
		if (readAABB(srcNbt) == null)
			return;
		CompoundTag destNbt = destination.m_41698_("mark");
		destNbt.m_128405_("minx", srcNbt.m_128451_("minx"));
		destNbt.m_128405_("miny", srcNbt.m_128451_("miny"));
		destNbt.m_128405_("minz", srcNbt.m_128451_("minz"));
		destNbt.m_128405_("maxx", srcNbt.m_128451_("maxx"));
		destNbt.m_128405_("maxy", srcNbt.m_128451_("maxy"));
		destNbt.m_128405_("maxz", srcNbt.m_128451_("maxz"));
	}
	
	/**
	 * Bounds are stored as six doubles under fixed keys; readAABB and copyAreaFrom depend on these
	 * exact names.
	 */
	private void writeAABB(CompoundTag tag, AABB aabb) {
		tag.m_128347_("minx", aabb.f_82288_);
		tag.m_128347_("miny", aabb.f_82289_);
		tag.m_128347_("minz", aabb.f_82290_);
		tag.m_128347_("maxx", aabb.f_82291_);
		tag.m_128347_("maxy", aabb.f_82292_);
		tag.m_128347_("maxz", aabb.f_82293_);
	}
	
	private AABB readAABB(CompoundTag tag) {
		// A tag missing any of the six keys counts as having no area, so getBounds returns null
		// for a partly written tag.
		if (!tag.m_128441_("minx") || !tag.m_128441_("miny") || !tag.m_128441_("minz") ||
			!tag.m_128441_("maxx") || !tag.m_128441_("maxy") || !tag.m_128441_("maxz"))
			return null;
		
		return new AABB(tag.m_128459_("minx"), tag.m_128459_("miny"), tag.m_128459_("minz"),
								tag.m_128459_("maxx"), tag.m_128459_("maxy"), tag.m_128459_("maxz"));
	}
	
	@Override
	public void adjust(ItemStack stack, Vector3f amount, boolean grow) {
		// grow picks m_82363_ or m_82310_ with the same per-axis amount, and the new box replaces
		// the stored one through setArea.
		AABB aabb = getBounds(stack);
		
		if (grow) {
			aabb = aabb.m_82363_(amount.x, amount.y, amount.z);
		}
		else {
			aabb = aabb.m_82310_(amount.x, amount.y, amount.z);
		}
		
		setArea(stack, aabb);
	}

	@Override
	public MenuProvider getProvider(ItemStack stack) {
		return new NamedAreaAdjust();
	}
}
