// Stand-in for Forge's EntityRenderersEvent: not its code.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		/**
		 * The supplier runs at once and its result is stored straight away; Forge keeps the
		 * supplier and calls it later, when layers are baked.
		 */
		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { Minecraft.m_91087_().m_167973_().roots.put(layer, definition.get()); }
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { EntityRenderers.m_174036_(type, provider); }
		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { BlockEntityRenderers.m_173590_(type, provider); }
	}

	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, EntityRenderer<? extends Player>> skins;
		private final EntityModelSet models;

		public AddLayers(Map<String, EntityRenderer<? extends Player>> skins, EntityModelSet models) {
			this.skins = skins;
			this.models = models;
		}

		public <R> R getSkin(String name) { return (R) skins.get(name); }
		public EntityModelSet getEntityModels() { return models; }
	}
}
