// Stand-in for Forge's ForgeRegistries: not its code.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Each registry here starts empty, with no vanilla entries as Forge's have, and is filled only by
 * register calls.
 */
public class ForgeRegistries {
	static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.get(new ResourceLocation("block"));
	public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.get(new ResourceLocation("item"));
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.get(new ResourceLocation("block_entity_type"));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.get(new ResourceLocation("entity_type"));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.get(new ResourceLocation("mob_effect"));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.get(new ResourceLocation("particle_type"));
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.get(new ResourceLocation("menu"));
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = ForgeRegistry.get(new ResourceLocation("enchantment"));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.get(new ResourceLocation("sound_event"));
	public static final IForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistry.get(new ResourceLocation("attribute"));
}
