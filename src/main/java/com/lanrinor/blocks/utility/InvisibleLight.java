/*
 * Block with no block item that counts down through a numeric state property using scheduled ticks
 * and then replaces itself. On the client, it occasionally gives off small bursts of arcane
 * particles. The constructor sets the counter to 4 and m_7926_ registers it. m_213897_ reschedules
 * itself 2400 ticks later for each step until the counter reaches 1. Whatever places the block
 * must schedule the first tick.
 */
package com.lanrinor.blocks.utility;

import com.lanrinor.api.blocks.WaterloggableBlock;
import com.lanrinor.api.blocks.interfaces.IDontCreateBlockItem;
import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.api.particles.ParticleInit;
import com.lanrinor.blocks.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;

import org.jetbrains.annotations.Nullable;

public class InvisibleLight extends WaterloggableBlock implements IDontCreateBlockItem {
    public InvisibleLight() {
        super(
                BlockBehaviour.Properties.m_284310_()
                        .m_60978_(0.0f)
                        .m_60955_()
                        .m_60953_((state) -> 15)
                        .m_280170_()
                        .m_60910_()
                        .m_222994_()
                        .m_60996_()
                        .m_60960_(BlockInit.NEVER),
                false
        );
        // The value starts at 4 and is the countdown that m_213897_ consumes. It only works
        // because m_7926_ adds this property to the block's states.
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61413_, 4));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The super call keeps the properties that WaterloggableBlock defines, and f_61413_ is
        // added after them.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(BlockStateProperties.f_61413_);
    }

    @Override
    public boolean m_6864_(BlockState pState, BlockPlaceContext ctx) {
        // Returns true for every state and context.
        return true;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Shapes.m_83040_();
    }

    @Override
    @Nullable
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, @Nullable Mob entity) {
        // Mob pathfinding treats this block as open space for every state and mob.
        return BlockPathTypes.OPEN;
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // Runs only when m_188503_(10) returns a value below 2. Each burst spawns five arcane
        // particles. Their first three coordinates each fall in [pos+0.25, pos+0.75), and their
        // last three each fall in [-0.005, 0.005).
        if (pRandom.m_188503_(10) < 2) {
            for (int i = 0; i < 5; i++)
                pLevel.m_7106_(new MAParticleType(ParticleInit.ARCANE.get()), pPos.m_123341_() + 0.25f + Math.random() * 0.5f, pPos.m_123342_() + 0.25f + Math.random() * 0.5f,
                        pPos.m_123343_() + 0.25f + Math.random() * 0.5f, -0.005f + Math.random() * 0.01f,
                        -0.005f + Math.random() * 0.01f, -0.005f + Math.random() * 0.01f);
        }
    }

    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        final int DECREMENT_TICK_TIME = 2400; // 120 seconds

        int delay = pState.m_61143_(BlockStateProperties.f_61413_);
        // Starting from 4, the first tick sets the counter to 3, and further ticks follow at
        // 2400-tick intervals setting it to 2 and then 1. The tick that finds 1 swaps in the
        // default state of Blocks.f_50016_ with flag 3 and does not reschedule, so from the first
        // tick this takes 7200 ticks in all.
        if (delay > 1) {
            pLevel.m_46597_(pPos, pState.m_61124_(BlockStateProperties.f_61413_, delay-1));
            pLevel.m_186464_(new BlockPos(pPos), this, DECREMENT_TICK_TIME, TickPriority.EXTREMELY_LOW); /* This triggers this method when done. */
        }
        else
            pLevel.m_7731_(pPos, Blocks.f_50016_.m_49966_(), 3);
    }
}
