// Stand-in, not the engine's code.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu f_36096_;
	public final List<Component> messages = new ArrayList<>();

	public Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		m_20084_(profile.getId());
	}

	public GameProfile m_36316_() { return profile; }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public boolean m_7500_() { return abilities.f_35937_; }

	/**
	 * Here the ability blocks every source; in the game, sources tagged to bypass invulnerability
	 * still hurt.
	 */
	@Override
	public boolean m_6673_(DamageSource source) { return super.m_6673_(source) || abilities.f_35934_; }

	/**
	 * Fixed here; the game's eye height drops when crouching or swimming.
	 */
	@Override
	public float m_20192_() { return 1.62F; }

	// the inventory's slots: the main list, then the armour, then the off hand
	private int inventorySlot(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.f_35977_;
		int armourStart = inventory.f_35974_.size();
		return slot == EquipmentSlot.OFFHAND ? armourStart + inventory.f_35975_.size() : armourStart + slot.m_20749_();
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) { return inventory.m_8020_(inventorySlot(slot)); }

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { inventory.m_6836_(inventorySlot(slot), stack); }

	public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		// No 40-tick pickup delay or throw motion is set here, unlike the game.
		ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_() + m_20192_() - 0.3, m_20189_(), stack);
		f_19853_.m_7967_(item);
		return item;
	}

	/**
	 * Always allowed here; the game checks build rights.
	 */
	public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return true; }
	public boolean m_36170_(PlayerModelPart part) { return true; }
	public void m_36246_(Stat<?> stat) { m_36222_(stat, 1); }
	public void m_36222_(Stat<?> stat, int amount) {}
	public void m_213846_(Component message) { messages.add(message); }

	@Override
	public void m_8119_() {
		super.m_8119_();
		cooldowns.m_41518_();
	}
}
