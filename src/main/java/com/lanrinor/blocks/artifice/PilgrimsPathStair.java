/*
 * Defines a stair block whose constructor fixes its block properties and whose landing and running
 * hooks supply their own particles and sound. Landing sends small grey air-orbit particles, as
 * many as the caller asks for, at the entity's position and plays a wind impact sound at the
 * block. Running adds ten sparkle particles, but only when worldIn.m_5776_() is true. The override
 * of m_142072_ has an empty body, so none of the parent's handling of that call runs.
 */
package com.lanrinor.blocks.artifice;

import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.api.sound.SFX;
import com.lanrinor.tools.math.MathUtils;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PilgrimsPathStair extends StairBlock {

	public PilgrimsPathStair(Supplier<BlockState> parent) {
		super(parent, BlockBehaviour.Properties.m_284310_().m_60967_(2f).m_60956_(1.25f).m_60911_(0.45f).m_155956_(3.0F).m_155954_(2.0F).m_60999_().m_60918_(SoundType.f_56742_));
	}

	@Override
	public boolean addLandingEffects(BlockState state1, ServerLevel level, BlockPos pos, BlockState state2, LivingEntity entity, int numberOfParticles) {
		level.m_8767_(new MAParticleType(ParticleInit.AIR_ORBIT.get()).setScale(0.1f).setColor(10, 10, 10),
				entity.m_20182_().f_82479_,
				entity.m_20182_().f_82480_,
				entity.m_20182_().f_82481_,
				numberOfParticles,
				0, 0.0, 0,
				0.15f);
		
		level.m_5594_(null, pos, SFX.Spell.Impact.AoE.WIND, SoundSource.BLOCKS, 0.25f, 1.0f);
		
		return true;
	}
	
	@Override
	public boolean addRunningEffects(BlockState state, Level worldIn, BlockPos pos, Entity entityIn) {
		if (worldIn.m_5776_()) {
			// Each of the ten particles gets its own random horizontal values between -0.25 and
			// 0.25 and a vertical value between 0.1 and 0.2, so they spread out and rise from the
			// entity's position.
			for (int i = 0; i < 10; i++) {
				worldIn.m_7106_(new MAParticleType(ParticleInit.BLUE_SPARKLE_VELOCITY.get())
						.setGravity(0.05f)
						.setPhysics(true),
						entityIn.m_20182_().f_82479_, entityIn.m_20182_().f_82480_, entityIn.m_20182_().f_82481_,
						MathUtils.RandomBetween(-0.25, 0.25), MathUtils.RandomBetween(0.1, 0.2), MathUtils.RandomBetween(-0.25, 0.25));
			}
		}
		
		return true;
	}
	
	@Override
	public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
	}
}
