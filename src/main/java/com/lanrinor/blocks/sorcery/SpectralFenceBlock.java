/*
 * A fence block that blocks living mobs but lets players, constructs and non-living entities pass
 * through. The PERMANENT property is borrowed from SpectralCraftingTableBlock and added to this
 * block's states. Each fence gets a SimpleSpectralTile, and only non-permanent fences on the
 * server get a ticker that runs SimpleSpectralTile.ServerTick. Pathfinding treats the fence as
 * open for constructs, and it always gives off light level 8.
 */
package com.lanrinor.blocks.sorcery;

import com.lanrinor.api.blocks.interfaces.ITranslucentBlock;
import com.lanrinor.api.entities.construct.IConstruct;
import com.lanrinor.blocks.tileentities.SimpleSpectralTile;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SpectralFenceBlock extends FenceBlock implements EntityBlock, ITranslucentBlock {

	public SpectralFenceBlock(BlockBehaviour.Properties blockProps) {
		super(blockProps);
		
		// The default state starts with PERMANENT and f_61362_ both false, so a newly placed fence
		// has a ticker unless something later sets PERMANENT.
		this.m_49959_(this.m_49966_().m_61124_(SpectralCraftingTableBlock.PERMANENT, false).m_61124_(BlockStateProperties.f_61362_, false));
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		super.m_7926_(builder);
		// PERMANENT is added after the parent's properties so states of this block carry it
		// alongside the fence's own.
		builder.m_61104_(SpectralCraftingTableBlock.PERMANENT);
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState)
	{
		return new SimpleSpectralTile(pPos, pState);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type)
	{
		// A permanent fence gets no ticker, so ServerTick never runs for it.
		if (state.m_61143_(SpectralCraftingTableBlock.PERMANENT))
			return null;
		
		// A ticker is returned only for the SIMPLE_SPECTRAL_TILE type and only when m_5776_() is
		// false; every other case gets null and no ticking.
		return type == TileEntityInit.SIMPLE_SPECTRAL_TILE.get() && !level.m_5776_() ? 
				(lvl, pos, tickState, be) -> SimpleSpectralTile.ServerTick(lvl, pos, tickState, (SimpleSpectralTile) be) :
					null;
	}
	
	/**
	 * This returns true only for a LivingEntity that is neither a Player nor an IConstruct: a
	 * zombie collides, while a player, a construct, a dropped item or a null entity does not.
	 */
	private boolean collidesWith(Entity entity)
	{
		if (entity instanceof Player)
			return false;
		
		if (entity instanceof LivingEntity)
		{
			if (entity instanceof IConstruct)
				return false;
			
			return true;
		}
		
		return false;
	}

	@Override
	public boolean collisionExtendsVertically(BlockState state, BlockGetter level, BlockPos pos, Entity collidingEntity) {
		// Entities that pass through never get the taller fence collision from the parent.
		if (!this.collidesWith(collidingEntity))
			return false;
	
		return super.collisionExtendsVertically(state, level, pos, collidingEntity);
	}
	
	@Override
	public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext)
	{
		// Contexts that are not EntityCollisionContext fall through to the normal fence shape, and
		// so do entities that collide. An entity that does not collide gets Shapes.m_83040_()
		// instead.
		if (pContext instanceof EntityCollisionContext ecc) {
			if (!this.collidesWith(ecc.m_193113_()))
				return Shapes.m_83040_();
		} 
		
		return super.m_5939_(pState, pLevel, pPos, pContext);
	}
	
	@Override
	@Nullable
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos,
			@Nullable Mob mob) {
		// Only constructs get OPEN. Returning null for every other mob leaves their path type to
		// the usual evaluation.
		if (mob != null && mob instanceof IConstruct)
			return BlockPathTypes.OPEN;
			
		return null;
	}
	
	@Override
	public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
		// The light level is 8 whatever the state or position.
		return 8;
	}

}
