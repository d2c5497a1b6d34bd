/*
 * Starts the host and checks what startup leaves in place. The MANA_PYLON tile entity type builds
 * a ManaPylonTile for the MANA_PYLON block, and the invisible light block is an InvisibleLight.
 * The progression registry holds 68 entries, with 19 conditions at tier 1. Each renderer in the
 * client's skin map carries both a SpectralElytraLayer and a HandParticleLayer.
 */
package com.lanrinor;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.blocks.BlockInit;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.blocks.tileentities.pylon.ManaPylonTile;
import com.lanrinor.blocks.utility.InvisibleLight;
import com.lanrinor.entities.renderers.player.HandParticleLayer;
import com.lanrinor.entities.renderers.player.SpectralElytraLayer;
import com.lanrinor.progression.ProgressionHelper;

import host.Host;
import java.lang.reflect.Field;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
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
			// The layers are looked for in this LivingEntityRenderer field through reflection.
			// setAccessible has to run before get, or the access check rejects a field that is not
			// public.
			Field layers = net.minecraft.client.renderer.entity.LivingEntityRenderer.class.getDeclaredField("f_115291_");
			layers.setAccessible(true);
			List<?> list = (List<?>) layers.get(renderer);
			assertTrue(list.stream().anyMatch(SpectralElytraLayer.class::isInstance));
			assertTrue(list.stream().anyMatch(HandParticleLayer.class::isInstance));
		}
	}
}
