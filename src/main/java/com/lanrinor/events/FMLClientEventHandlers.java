/*
 * Gives both player skin renderers, "default" and "slim", the same two extra layers when the mod
 * event bus fires EntityRenderersEvent.AddLayers on the client. Each skin gets a
 * SpectralElytraLayer built with the event's entity models and a HandParticleLayer, each passed to
 * that renderer's m_115326_.
 */
package com.lanrinor.events;

import com.lanrinor.entities.renderers.player.HandParticleLayer;
import com.lanrinor.entities.renderers.player.SpectralElytraLayer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mna", bus = Mod.EventBusSubscriber.Bus.MOD)
public class FMLClientEventHandlers {

	@OnlyIn(value = Dist.CLIENT)
	@SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
		LivingEntityRenderer<Player, PlayerModel<Player>> defaultRenderer = event.getSkin("default");
		LivingEntityRenderer<Player, PlayerModel<Player>> slimRenderer = event.getSkin("slim");
		// A skin renderer may be missing from the event, so each one is null-checked on its own
		// and the other is still handled.
		if (defaultRenderer != null)
		{
			defaultRenderer.m_115326_(new SpectralElytraLayer<Player, PlayerModel<Player>>(defaultRenderer, event.getEntityModels()));
			defaultRenderer.m_115326_(new HandParticleLayer<Player, PlayerModel<Player>>(defaultRenderer));
		}
		if (slimRenderer != null)
		{
			slimRenderer.m_115326_(new SpectralElytraLayer<Player, PlayerModel<Player>>(slimRenderer, event.getEntityModels()));
			slimRenderer.m_115326_(new HandParticleLayer<Player, PlayerModel<Player>>(slimRenderer));
		}
    }
}
