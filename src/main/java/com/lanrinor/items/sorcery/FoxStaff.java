/*
 * Staff that, when it left-clicks a living entity that SummonUtils does not judge friendly to the
 * player, may spawn one random mob from the WOODLAND_CREATURES entity tag near the target and set
 * it on that entity. This runs only when the level's m_5776_ check is false. The hook returns
 * false on every path.
 */
package com.lanrinor.items.sorcery;

import com.lanrinor.api.tools.MATags;
import com.lanrinor.tools.SummonUtils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;

public class FoxStaff extends MagicStaff {

	public FoxStaff(final float attackDamage) {
		super(attackDamage);
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
		if (!player.m_9236_().m_5776_() && entity instanceof LivingEntity) {
			final LivingEntity living = (LivingEntity)entity;
			if (!SummonUtils.isTargetFriendly(living, player)) {
				final List<EntityType<?>> woodlandCreatures = MATags.getEntitiesOnTag(MATags.EntityTypes.WOODLAND_CREATURES);
				// An empty tag means nothing is summoned.
				if (woodlandCreatures.size() > 0) {
					
					// (int)(random × size) gives an index from 0 to size − 1; for size 3 that is
					// 0, 1 or 2.
					EntityType<?> summon = woodlandCreatures.get((int)(Math.random() * woodlandCreatures.size()));
					if (summon != null) {
						// random horizontal offset around the struck entity
						BlockPos summonPos = entity.m_20183_().m_121955_(new Vec3i((int)(-2 + (Math.random() * 4)), 0, (int)(-2 + (Math.random() * 4))));
						// If the spot fails the LAND path check, nothing spawns and no retry is
						// made.
						if (player.m_9236_().m_8055_(summonPos).m_60647_(player.m_9236_(), summonPos, PathComputationType.LAND)) {
							Entity summonInst = summon.m_20615_(player.m_9236_());
							if (summonInst instanceof Mob) {
								summonInst.m_146884_(Vec3.m_82539_(summonPos));
								final Mob summonMob = (Mob)summonInst;
								// The mob is tied to the player with the value 60 before it
								// targets the struck entity and is added to the level.
								SummonUtils.setSummon(summonMob, player, 60);
								summonMob.m_6710_(living);
								player.m_9236_().m_7967_(summonMob);
							}
						}
					}
				}
			}
		}
		return false;
	}
}
