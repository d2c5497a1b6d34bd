/*
 * register hooks four static listeners onto the mod event bus, and the game fires each one during
 * client loading. Layer definitions and renderers are supplied as factories rather than instances,
 * so each renderer is built later from the context its event passes in. Screens are bound on the
 * main thread, and particle factories receive the sprite set for their type.
 */
package com.lanrinor.proxy;

import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.blocks.tileentities.renderers.EldrinMatrixRenderer;
import com.lanrinor.blocks.tileentities.renderers.PylonRenderer;
import com.lanrinor.blocks.tileentities.renderers.RunicLightRenderer;
import com.lanrinor.blocks.tileentities.renderers.models.FumeBellowsModel;
import com.lanrinor.blocks.tileentities.renderers.wizard_lab.FumePrismRenderer;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.constructs.animated.Construct;
import com.lanrinor.entities.models.DemonLordModel;
import com.lanrinor.entities.renderers.boss.attacks.AllfatherAxeEntityRenderer;
import com.lanrinor.entities.renderers.boss.attacks.PumpkinKingEntangleEntityRenderer;
import com.lanrinor.entities.renderers.faction.EntityDemonImpRenderer;
import com.lanrinor.entities.renderers.faction.EntityHulkingZombieRenderer;
import com.lanrinor.entities.renderers.faction.EntityLanternWraithRenderer;
import com.lanrinor.entities.renderers.faction.EntityMushroomSoldierRenderer;
import com.lanrinor.entities.renderers.faction.EntityPixieRenderer;
import com.lanrinor.entities.renderers.faction.EntitySpellbreakerRenderer;
import com.lanrinor.entities.renderers.faction.EntityWitchHunterRenderer;
import com.lanrinor.entities.renderers.faction.FactionRaidEntityRenderer;
import com.lanrinor.entities.renderers.rituals.DemonLordRenderer;
import com.lanrinor.entities.renderers.sorcery.BloodGolemRenderer;
import com.lanrinor.entities.renderers.sorcery.BloodTendrilRenderer;
import com.lanrinor.entities.renderers.sorcery.SimulacrumRenderer;
import com.lanrinor.gui.block.GuiPylon;
import com.lanrinor.gui.containers.ContainerInit;
import com.lanrinor.gui.item.GuiAreaAdjust;
import com.lanrinor.particles.FXBlood;
import com.lanrinor.particles.FXDroplet;
import com.lanrinor.particles.base.MAParticleBase;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.CowRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The client's registrations on the mod bus: block-entity and entity renderers with their model layers, menu screens and
 * particle factories. Entities with no renderer of their own get the engine's plainest for their kind; particle types
 * with no factory of their own get the plain MAParticleBase one.
 */
public class ClientSetup {
	/**
	 * Must be given the mod bus before these events fire. addListener works out each listener's
	 * event type from its parameter, so a listener added to the wrong bus is never called.
	 */
	public static void register(IEventBus modBus) {
		modBus.addListener(ClientSetup::onRegisterLayers);
		modBus.addListener(ClientSetup::onRegisterRenderers);
		modBus.addListener(ClientSetup::onClientSetup);
		modBus.addListener(ClientSetup::onRegisterParticles);
	}

	private static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Pairs the DemonLordModel layer location with its mesh factory; a renderer can bake only
		// layers registered through this event.
		event.registerLayerDefinition(DemonLordModel.LAYER_LOCATION, DemonLordModel::createBodyLayer);
	}

	private static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// All five pylon block-entity types share PylonRenderer, but each type still needs its own
		// registration.
		event.registerBlockEntityRenderer(TileEntityInit.FREEZE_PYLON.get(), PylonRenderer::new);
		event.registerBlockEntityRenderer(TileEntityInit.INTERDICTION_PYLON.get(), PylonRenderer::new);
		event.registerBlockEntityRenderer(TileEntityInit.LIGHT_PYLON.get(), PylonRenderer::new);
		event.registerBlockEntityRenderer(TileEntityInit.MANA_PYLON.get(), PylonRenderer::new);
		event.registerBlockEntityRenderer(TileEntityInit.RECHARGE_PYLON.get(), PylonRenderer::new);
		event.registerBlockEntityRenderer(TileEntityInit.ELDRIN_MATRIX.get(), EldrinMatrixRenderer::new);
		event.registerBlockEntityRenderer(TileEntityInit.RUNIC_LIGHTS.get(), RunicLightRenderer::new);
		event.registerBlockEntityRenderer(TileEntityInit.FUME_PRISM.get(), FumePrismRenderer::new);
		// The fume bellows is drawn by the GeckoLib block renderer; the renderer context goes
		// unused, and each call builds a fresh FumeBellowsModel.
		event.registerBlockEntityRenderer(TileEntityInit.FUME_BELLOWS.get(), context -> new GeoBlockRenderer<>(new FumeBellowsModel()));

		// Each constructor reference is called with the renderer context when the renderers are
		// built, not at this point.
		event.registerEntityRenderer(EntityInit.ALLFATHER_AXE.get(), AllfatherAxeEntityRenderer::new);
		event.registerEntityRenderer(EntityInit.PUMPKIN_KING_ENTANGLE.get(), PumpkinKingEntangleEntityRenderer::new);
		event.registerEntityRenderer(EntityInit.DEMON_IMP.get(), EntityDemonImpRenderer::new);
		event.registerEntityRenderer(EntityInit.HULKING_ZOMBIE.get(), EntityHulkingZombieRenderer::new);
		event.registerEntityRenderer(EntityInit.LANTERN_WRAITH.get(), EntityLanternWraithRenderer::new);
		event.registerEntityRenderer(EntityInit.MUSHROOM_SOLDIER.get(), EntityMushroomSoldierRenderer::new);
		event.registerEntityRenderer(EntityInit.PIXIE.get(), EntityPixieRenderer::new);
		event.registerEntityRenderer(EntityInit.SPELLBREAKER.get(), EntitySpellbreakerRenderer::new);
		event.registerEntityRenderer(EntityInit.WITCH_HUNTER.get(), EntityWitchHunterRenderer::new);
		event.registerEntityRenderer(EntityInit.FACTION_RAID.get(), FactionRaidEntityRenderer::new);
		event.registerEntityRenderer(EntityInit.BLOOD_GOLEM.get(), BloodGolemRenderer::new);
		event.registerEntityRenderer(EntityInit.BLOOD_TENDRIL.get(), BloodTendrilRenderer::new);
		event.registerEntityRenderer(EntityInit.SIMULACRUM.get(), SimulacrumRenderer::new);
		event.registerEntityRenderer(EntityInit.DEMON_LORD.get(), DemonLordRenderer::new);
		// Reuses the vanilla cow renderer, so MAGMOO's entity class must fit CowRenderer's type
		// bound, and it is drawn with the cow model and texture.
		event.registerEntityRenderer(EntityInit.MAGMOO.get(), CowRenderer::new);
		// Constructs get an inline MobRenderer with a humanoid model baked from
		// ModelLayers.f_171162_ and a shadow radius of 0.5. Every construct gets the same texture,
		// since m_5478_ ignores its argument.
		event.registerEntityRenderer(EntityInit.CONSTRUCT.get(), context -> new MobRenderer<Construct, HumanoidModel<Construct>>(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f) {
			private static final ResourceLocation TEXTURE = RLoc.create("textures/entity/construct.png");

			@Override
			public ResourceLocation m_5478_(Construct construct) {
				return TEXTURE;
			}
		});
		// NoopRenderer draws nothing, so these three entity types have a registered renderer yet
		// stay invisible.
		event.registerEntityRenderer(EntityInit.ORANGE_CHICKEN.get(), NoopRenderer::new);
		event.registerEntityRenderer(EntityInit.WAND_CLONE.get(), NoopRenderer::new);
		event.registerEntityRenderer(EntityInit.SPELL_RUNE.get(), NoopRenderer::new);
	}

	private static void onClientSetup(FMLClientSetupEvent event) {
		// Client setup can run off the main thread alongside other mods, so the screen bindings
		// are queued with enqueueWork to run on the main thread. Each binding pairs a menu type
		// with the constructor of its screen.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ContainerInit.PYLON.get(), GuiPylon::new);
			MenuScreens.m_96206_(ContainerInit.AREA_ADJUSTMENTS.get(), GuiAreaAdjust::new);
		});
	}

	private static void onRegisterParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each factory the sprite set loaded for that particle type; blood
		// and droplet particles have factory classes of their own.
		event.registerSpriteSet(ParticleInit.BLOOD.get(), FXBlood.FXBloodFactory::new);
		event.registerSpriteSet(ParticleInit.DROPLET.get(), FXDroplet.FXDropletFactory::new);
		// The remaining ten types share FXParticleFactory. It applies the colour, scale, age,
		// gravity, physics and mover options carried by each spawned MAParticleType.
		event.registerSpriteSet(ParticleInit.AIR_ORBIT.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.AIR_VELOCITY.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.ARCANE.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.BLUE_SPARKLE_VELOCITY.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.DUST.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.ENCHANT.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.ENDER.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.FLAME.get(), MAParticleBase.FXParticleFactory::new);
		event.registerSpriteSet(ParticleInit.FROST.get(), MAParticleBase.FXParticleFactory::new);
		// A particle type left out of this list gets no provider from this class, so each new type
		// without its own factory needs one more line here.
		event.registerSpriteSet(ParticleInit.LIGHTNING_BOLT.get(), MAParticleBase.FXParticleFactory::new);
	}
}
