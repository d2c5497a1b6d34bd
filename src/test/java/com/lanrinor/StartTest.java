package com.lanrinor;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.api.events.SpellCastEvent;
import com.lanrinor.api.spells.collections.Components;
import com.lanrinor.api.spells.collections.Shapes;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.blocks.tileentities.pylon.ManaPylonTile;
import com.lanrinor.blocks.utility.InvisibleLight;
import com.lanrinor.entities.renderers.player.HandParticleLayer;
import com.lanrinor.entities.renderers.player.SpectralElytraLayer;
import com.lanrinor.entities.summon.Simulacrum;
import com.lanrinor.progression.ProgressionHelper;
import com.lanrinor.spells.crafting.SpellRecipe;
import com.lanrinor.tools.SummonUtils;

import host.Host;
import java.lang.reflect.Field;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void theModStartsWithItsRegistersFilledAndItsSubscribersOnTheirBuses() throws Exception {
		Host.start();
		assertInstanceOf(ManaPylonTile.class, TileEntityInit.MANA_PYLON.get().m_155264_(new BlockPos(0, 64, 0), BlockInit.MANA_PYLON.get().m_49966_()));
		assertInstanceOf(InvisibleLight.class, BlockInit.INVISIBLE_LIGHT_BLOCK.get());
		// ProgressionInit (mod bus) filled the progression registry
		assertEquals(68, Registries.Progression.get().getValues().size());
		assertEquals(19, ProgressionHelper.getConditionsForTier(1).size());

		// FMLClientEventHandlers (mod bus) added the two layers to both player skins
		for (Object renderer : Minecraft.m_91087_().m_91290_().getSkinMap().values()) {
			Field layers = net.minecraft.client.renderer.entity.LivingEntityRenderer.class.getDeclaredField("f_115291_");
			layers.setAccessible(true);
			List<?> list = (List<?>) layers.get(renderer);
			assertTrue(list.stream().anyMatch(SpectralElytraLayer.class::isInstance));
			assertTrue(list.stream().anyMatch(HandParticleLayer.class::isInstance));
		}

		// SpellCastEvents (game bus) recasts a player's spell through the player's simulacrum
		ServerPlayer player = Host.player();
		Simulacrum simulacrum = new Simulacrum(player.m_9236_(), 100, player, 1);
		player.m_9236_().m_7967_(simulacrum);
		SummonUtils.addTrackedEntity(player, simulacrum, "mna:simulacrum_ids");
		SpellRecipe spell = new SpellRecipe();
		spell.setShape(Shapes.TOUCH);
		spell.addComponent(Components.ANIMUS);
		MinecraftForge.EVENT_BUS.post(new SpellCastEvent(new SpellSource(player, InteractionHand.MAIN_HAND), spell, ItemStack.f_41583_));
		assertTrue(simulacrum.getManaPct() < 1f);
	}
}
