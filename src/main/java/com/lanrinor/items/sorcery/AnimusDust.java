/*
 * Item that, when used on a block, casts a one-off touch-shaped spell holding only the ANIMUS
 * component at the clicked position and face, and returns CONSUME when that component reports
 * success. When the level's f_46443_ flag is set, it casts nothing: it only draws a burst of
 * arcane particles at the block, and only if m_7702_ returns null for that position.
 * spawnParticles is public and static, so it needs only a level and a position.
 */
package com.lanrinor.items.sorcery;

import com.lanrinor.api.items.TieredItem;
import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.api.spells.ComponentApplicationResult;
import com.lanrinor.api.spells.collections.Components;
import com.lanrinor.api.spells.collections.Shapes;
import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTarget;
import com.lanrinor.spells.SpellCaster;
import com.lanrinor.spells.crafting.SpellRecipe;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AnimusDust extends TieredItem {

	public AnimusDust() {
		super(new Item.Properties());
	}
	
	@Override
	public InteractionResult m_6225_(UseOnContext context)
	{
		Level world = context.m_43725_();
		context.m_43723_().m_6674_(context.m_43724_());
		
		// This branch always returns PASS, so the spell below runs only when f_46443_ is false.
		if (world.f_46443_) {
			if (world.m_7702_(context.m_8083_()) == null)
				AnimusDust.spawnParticles(world, context.m_8083_());
			
			return InteractionResult.PASS;
		}
		
		final BlockPos pos = context.m_8083_();
		final Direction face = context.m_43719_();
		
		// A fresh recipe is built on each use. ApplyComponents returns one result per effect,
		// keyed by the effect.
		SpellRecipe animus = new SpellRecipe();
		animus.setShape(Shapes.TOUCH);
		animus.addComponent(Components.ANIMUS);
		
		HashMap<SpellEffect, ComponentApplicationResult> result = SpellCaster.ApplyComponents(
				animus,
				new SpellSource(context.m_43723_(), context.m_43724_()), 
				new SpellTarget(pos, face), 
				new SpellContext(world, animus));

		// The map must hold an ANIMUS entry, since a missing one gives null and .is_success would
		// throw.
		if (result.get(Components.ANIMUS).is_success)
		{
			// m_41774_(1) on the held stack is skipped when the player's m_7500_ check is true.
			if (!context.m_43723_().m_7500_())
				context.m_43722_().m_41774_(1);
			return InteractionResult.CONSUME;
		}
		// If the component fails, the superclass TieredItem decides the result.
		return super.m_6225_(context);
	}
	
	@SuppressWarnings("resource")
	public static void spawnParticles(Level world, BlockPos pos) {
		
		Vec3 center = Vec3.m_82512_(pos);
		final int[] blue = new int[]{ 79, 106, 158 };
		final int[] purple = new int[]{ 144, 102, 147 };
		final int[] red = new int[]{ 241, 54, 64 };
		
		// Fifteen small blue particles at scale 0.075 start within ±0.5 of the center on each
		// axis. Horizontal velocity is (random − 0.5) × 0.1, so it falls between −0.05 and 0.05,
		// and vertical velocity is a fixed 0.1.
		for (int i = 0; i < 15; i++) {
			world.m_7106_(
				(new MAParticleType(ParticleInit.ARCANE.get())).setColor(blue[0], blue[1], blue[2]).setScale(0.075f),
				center.m_7096_() - 0.5 + Math.random(),
				center.m_7098_() - 0.5 + Math.random(),
				center.m_7094_() - 0.5 + Math.random(),
				((-0.5) + Math.random()) * 0.1f,
				0.1,
				((-0.5) + Math.random()) * 0.1f
			);
		}
		
		// Five purple particles, then five red ones, use the default scale and a wider spread:
		// center − 1 + random × 2 gives ±1 per axis, with the same velocity rule.
		for (int i = 0; i < 5; i++) {
			world.m_7106_(
					new MAParticleType(ParticleInit.ARCANE.get()).setColor(purple[0], purple[1], purple[2]),
					center.m_7096_() - 1 + Math.random() * 2,
					center.m_7098_() - 1 + Math.random() * 2,
					center.m_7094_() - 1 + Math.random() * 2,
					((-0.5) + Math.random()) * 0.1f,
					0.1,
					((-0.5) + Math.random()) * 0.1f
				);
		}
		
		for (int i = 0; i < 5; i++) {
			world.m_7106_(
				(new MAParticleType(ParticleInit.ARCANE.get())).setColor(red[0], red[1], red[2]),
				center.m_7096_() - 1 + Math.random() * 2,
				center.m_7098_() - 1 + Math.random() * 2,
				center.m_7094_() - 1 + Math.random() * 2,
				((-0.5) + Math.random()) * 0.1f,
				0.1,
				((-0.5) + Math.random()) * 0.1f
			);
		}
	}
}
