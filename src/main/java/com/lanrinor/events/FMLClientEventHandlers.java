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
    public static void onRegisterRenderers(EntityRenderersEvent.AddLayers event) {
		LivingEntityRenderer<Player, PlayerModel<Player>> render = event.getSkin("default");
		LivingEntityRenderer<Player, PlayerModel<Player>> render2 = event.getSkin("slim");
		if (render != null)
		{
			render.m_115326_(new SpectralElytraLayer<Player, PlayerModel<Player>>(render, event.getEntityModels()));
			render.m_115326_(new HandParticleLayer<Player, PlayerModel<Player>>(render));
		}
		if (render2 != null)
		{
			render2.m_115326_(new SpectralElytraLayer<Player, PlayerModel<Player>>(render2, event.getEntityModels()));
			render2.m_115326_(new HandParticleLayer<Player, PlayerModel<Player>>(render2));
		}
    }
}
