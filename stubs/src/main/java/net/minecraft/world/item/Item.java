// Stand-in, not the engine's code.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;

public class Item implements ItemLike {
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final int maxStackSize, maxDamage;
	private final FoodProperties food;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.food = properties.food;
	}

	@Override
	public Item m_5456_() { return this; }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public int m_41459_() { return maxStackSize; }
	public int getMaxStackSize(ItemStack stack) { return m_41459_(); }
	public int m_41462_() { return maxDamage; }
	public boolean m_41465_() { return maxDamage > 0; }
	public boolean m_41472_() { return food != null; }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!m_41472_())
			return InteractionResultHolder.m_19098_(stack);
		// Eating starts regardless of hunger here; the game refuses unless the player can eat.
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}

	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }

	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity living) {
		if (m_41472_() && !(living instanceof Player player && player.m_7500_()))
			stack.m_41774_(1);
		return stack;
	}

	public void m_5929_(Level level, LivingEntity living, ItemStack stack, int remainingTicks) {}
	/**
	 * Food always takes 32 ticks here; in the game, fast food takes 16.
	 */
	public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; }
	public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
	public boolean m_8120_(ItemStack stack) { return m_41459_() == 1 && m_41465_(); }
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return true; }
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
	public int getEnchantmentValue(ItemStack stack) { return 0; }
	public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }
	public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }
	public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }
	public boolean m_8096_(BlockState state) { return false; }
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

	protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
		Vec3 eye = player.m_146892_();
		// Reach is fixed at 5 blocks here; the game uses the player's block reach.
		return level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20154_().m_82490_(5.0)), ClipContext.Block.OUTLINE, fluid, player));
	}

	public static class Properties {
		int maxStackSize = 64, maxDamage;
		FoodProperties food;

		public Properties m_41487_(int size) {
			// No check here; the game throws when durability is already set.
			maxStackSize = size;
			return this;
		}

		public Properties m_41503_(int durability) {
			maxDamage = durability;
			maxStackSize = 1;
			return this;
		}

		/**
		 * Rarity ignored; the game stores it for the name colour.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }

		public Properties m_41486_() { return this; }

		public Properties m_41489_(FoodProperties food) {
			this.food = food;
			return this;
		}

		/**
		 * Ignored here; the game marks the item unrepairable.
		 */
		public Properties setNoRepair() { return this; }
	}
}
