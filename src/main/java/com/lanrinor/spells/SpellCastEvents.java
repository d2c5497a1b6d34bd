/*
 * Echoes each player's spell casts through their simulacra: for every cast whose caster is a
 * Player, each ID tracked under "mna:simulacrum_ids" is looked up, and any Simulacrum found casts
 * the same stack, spell and hand.
 */
package com.lanrinor.spells;

import com.lanrinor.api.events.SpellCastEvent;
import com.lanrinor.entities.summon.Simulacrum;
import com.lanrinor.tools.SummonUtils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mna", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpellCastEvents {

	@SubscribeEvent
	public static void onSpellCast(SpellCastEvent event) {
		if (!(event.getSource().getCaster() instanceof Player)) return;
		
		Player player = (Player)event.getSource().getCaster();
		
		SummonUtils.iterateTrackedEntities(player, "mna:simulacrum_ids", (entityID) -> {
			// IDs that resolve to nothing, or to another entity type, fail the instanceof test and
			// are skipped.
			Entity e = player.m_9236_().m_6815_(entityID);
			if (e instanceof Simulacrum simulacrum) {
				simulacrum.castSpell(event.getStack(), event.getSpell(), event.getSource().getHand());
			}
		});
	}
}
