/*
 * Sets the mod up as the loader builds it; all of the work happens in the constructor. The
 * constructor stores itself in instance and hands each deferred register to the mod event bus. It
 * then registers the common config spec and its load listener, sets up the packets, and hands the
 * nine advancement triggers to CriteriaTriggers. Last, it adds listeners that register attributes
 * and capabilities and attach the capabilities to entities and levels. On the client only, it
 * swaps the proxy and runs the client setup on the same bus.
 */
package com.lanrinor;

import com.lanrinor.advancements.BeOurGuestTrigger;
import com.lanrinor.advancements.BonefeatherTrigger;
import com.lanrinor.advancements.CoalfeatherTrigger;
import com.lanrinor.advancements.EnderfeatherTrigger;
import com.lanrinor.advancements.NotSoEasyTrigger;
import com.lanrinor.advancements.ReedfeatherTrigger;
import com.lanrinor.advancements.ShamanTrigger;
import com.lanrinor.advancements.SummonConstructTrigger;
import com.lanrinor.advancements.ThrownRunescribingPatternTrigger;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.api.sound.SFX;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.capabilities.playerdata.magic.PlayerMagicProvider;
import com.lanrinor.capabilities.playerdata.progression.PlayerProgressionProvider;
import com.lanrinor.capabilities.worlddata.WorldMagicProvider;
import com.lanrinor.config.GeneralModConfig;
import com.lanrinor.effects.EffectInit;
import com.lanrinor.enchantments.framework.EnchantmentInit;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.gui.containers.ContainerInit;
import com.lanrinor.items.ItemInit;
import com.lanrinor.network.PacketHandler;
import com.lanrinor.proxy.ClientProxy;
import com.lanrinor.proxy.ClientSetup;
import com.lanrinor.proxy.CommonProxy;
import com.lanrinor.world.ConfiguredFeatures;
import com.lanrinor.world.PlacedFeatures;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("mna")
public class ManaAndArtifice {
	public static final Logger LOGGER = LogManager.getLogger("mna");
	/**
	 * Set at the start of the constructor; it stays null until the loader has built the mod.
	 */
	public static ManaAndArtifice instance;
	/**
	 * The only trigger kept in a field: it holds the value CriteriaTriggers.m_10595_ returned for
	 * it, while the other eight are handed over and not stored.
	 */
	public static ShamanTrigger SHAMAN;

	/**
	 * This is the common proxy at first and is replaced by a ClientProxy only on the client, at
	 * the end of the constructor, so anything that reads proxy earlier sees the common one.
	 */
	public CommonProxy proxy = new CommonProxy();

	public ManaAndArtifice() {
		instance = this;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

		BlockInit.BLOCKS.register(modBus);
		ItemInit.ITEMS.register(modBus);
		TileEntityInit.TILE_ENTITIES.register(modBus);
		EntityInit.ENTITY_TYPES.register(modBus);
		EffectInit.EFFECTS.register(modBus);
		ParticleInit.PARTICLE_TYPES.register(modBus);
		ContainerInit.CONTAINERS.register(modBus);
		EnchantmentInit.ENCHANTMENTS.register(modBus);
		SFX.SOUNDS.register(modBus);
		// Reading this field loads Registries, which runs its static block and queues the
		// sort_items task before the bus fires.
		Registries.PROGRESSION_CONDITIONS.register(modBus);
		Registries.CONSTRUCT_TASKS.register(modBus);
		// The features read blocks, and the placed features read the configured ones: blocks first, then these two in order.
		ConfiguredFeatures.CONFIGURED_FEATURES.register(modBus);
		PlacedFeatures.PLACED_FEATURES.register(modBus);

		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GeneralModConfig.SPEC);
		// Until onLoad runs, code reads the default values written in GeneralConfigValues.
		modBus.addListener(GeneralModConfig::onLoad);

		PacketHandler.register();

		CriteriaTriggers.m_10595_(new BeOurGuestTrigger());
		CriteriaTriggers.m_10595_(new BonefeatherTrigger());
		CriteriaTriggers.m_10595_(new CoalfeatherTrigger());
		CriteriaTriggers.m_10595_(new EnderfeatherTrigger());
		CriteriaTriggers.m_10595_(new NotSoEasyTrigger());
		CriteriaTriggers.m_10595_(new ReedfeatherTrigger());
		SHAMAN = CriteriaTriggers.m_10595_(new ShamanTrigger());
		CriteriaTriggers.m_10595_(new SummonConstructTrigger());
		CriteriaTriggers.m_10595_(new ThrownRunescribingPatternTrigger());

		// These four go on the mod bus. The three attach listeners below go on the game bus:
		// generic over Entity for the two player capabilities and over Level for the world one.
		modBus.addListener(EntityInit::registerAttributes);
		modBus.addListener(PlayerMagicProvider::register);
		modBus.addListener(PlayerProgressionProvider::register);
		modBus.addListener(WorldMagicProvider::register);
		MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, PlayerMagicProvider::attach);
		MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, PlayerProgressionProvider::attach);
		MinecraftForge.EVENT_BUS.addGenericListener(Level.class, WorldMagicProvider::attach);

		// DistExecutor evaluates the outer supplier only on the client, so the client-only classes
		// are never touched on a dedicated server.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			this.proxy = new ClientProxy();
			ClientSetup.register(modBus);
		});
	}
}
