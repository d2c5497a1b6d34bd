/*
 * A block entity that generates power of its block's affinity for the player who placed it. The
 * static Tick runs on both sides. On the client it spawns two orbiting particles each tick, one
 * chosen by the affinity and one enchant particle. On the server it adds diminishing power to the
 * owner's wellspring through the world magic capability. The owner is set by setPlacedBy and saved
 * under "owner". Without an owner the server side does nothing.
 */
package com.lanrinor.blocks.tileentities;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.PlayerOwnershipRecord;
import com.lanrinor.api.capabilities.IWorldMagic;
import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.blocks.artifice.EldrinMatrixBlock;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;
import com.lanrinor.capabilities.worlddata.WorldMagicProvider;
import com.lanrinor.particles.types.movers.ParticleSphereOrbitMover;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class EldrinMatrixTile extends BlockEntity {

	/**
	 * The owner starts as a record built from a null tag, so getPlacedBy can be called before any
	 * owner is set.
	 */
	protected PlayerOwnershipRecord placedBy = PlayerOwnershipRecord.of((CompoundTag)null);
	/**
	 * This amount is passed each server tick together with DIMINISHING_RETURNS_RATE. Over 20 ticks
	 * that is 0.005 × 20 = 0.1 before any reduction insertPowerDiminishing applies.
	 */
	private static final float GENERATION_RATE_PER_TICK = 0.005f;
	private static final float DIMINISHING_RETURNS_RATE = 0.5f;
	
	public EldrinMatrixTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState)
	{
		super(pType, pPos, pBlockState);
	}
	
	public EldrinMatrixTile(BlockPos pPos, BlockState pBlockState)
	{
		this(TileEntityInit.ELDRIN_MATRIX.get(), pPos, pBlockState);
	}

    public Affinity getGeneratingAffinity() {
    	// Any other block in this state gives UNKNOWN, and Tick then returns at once.
    	return this.m_58900_().m_60734_() instanceof EldrinMatrixBlock emb ? emb.getGeneratingAffinity() : Affinity.UNKNOWN;
    }
	
    public static void Tick(Level level, BlockPos pos, BlockState state, EldrinMatrixTile tile) {
    	Affinity aff = tile.getGeneratingAffinity();
    	if (aff == Affinity.UNKNOWN)
    		return;
    	
    	if (level.m_5776_()) {
    		long ticks = level.m_46467_();
						
			MAParticleType particle = null;
			// Particles are chosen by the shifted affinity. Any affinity not listed gets ARCANE.
			switch(aff.getShiftAffinity()) {
			case ENDER: particle = new MAParticleType(ParticleInit.ENDER.get()); break;
			case EARTH: particle = new MAParticleType(ParticleInit.DUST.get()); break;
			case WATER: particle = new MAParticleType(ParticleInit.FROST.get()).setColor(Affinity.WATER); break;
			case FIRE: particle =  new MAParticleType(ParticleInit.FLAME.get()); break;
			case WIND: particle = new MAParticleType(ParticleInit.AIR_VELOCITY.get()).setColor(30, 30, 30); break;
			default: particle = new MAParticleType(ParticleInit.ARCANE.get()); break;
			}

			Vec3 pPos = Vec3.m_82512_(pos);
			// ticks % 360 keeps the factor between 0 and 359. At game time 725 it is 5, giving 5 ×
			// 57.29577951308232 ≈ 286.5 for the mover. Both particles start at pPos with zero
			// velocity, and their mover sets their motion.
			level.m_7106_(particle.setMaxAge(200).setMover(new ParticleSphereOrbitMover(pPos.f_82479_, pPos.f_82480_, pPos.f_82481_, 0.05f, 57.29577951308232 * (ticks % 360), 0.1f)), pPos.f_82479_, pPos.f_82480_, pPos.f_82481_, 0, 0, 0);
	        level.m_7106_(new MAParticleType(ParticleInit.ENCHANT.get()).setMaxAge(200).setScale(0.01f).setMover(new ParticleSphereOrbitMover(pPos.f_82479_, pPos.f_82480_, pPos.f_82481_, 0.1f, 57.29577951308232 * (ticks % 360), 0.15f)), pPos.f_82479_, pPos.f_82480_, pPos.f_82481_, 0, 0, 0);
    	} else {
    		// With no owner, no power is inserted.
    		final UUID placedBy = tile.getPlacedBy();
    		if (placedBy == null)
    			return;
    		
    		// If the level lacks the magic capability, ifPresent does nothing and no power is
    		// generated.
    		level.getCapability(WorldMagicProvider.MAGIC).ifPresent(magic -> magic.getWellspringRegistry().insertPowerDiminishing(placedBy, level, aff, GENERATION_RATE_PER_TICK, DIMINISHING_RETURNS_RATE));
    	}
    }
    
	public void setPlacedBy(Player player)
	{
		this.placedBy = PlayerOwnershipRecord.of(player);
	}
	
	public UUID getPlacedBy()
	{
		return this.placedBy.getPlayerProfileID();
	}
	
	@Override
	protected void m_183515_(CompoundTag pTag)
	{
		super.m_183515_(pTag);
		pTag.m_128365_("owner", this.placedBy.save(this.m_58904_()));		
	}
	
	@Override
	public void m_142466_(CompoundTag pTag)
	{
		super.m_142466_(pTag);

    	// A tag without "owner" keeps the current record.
    	if (pTag.m_128441_("owner")) {
			this.placedBy = PlayerOwnershipRecord.of(pTag.m_128469_("owner"));
		}
	}
}
