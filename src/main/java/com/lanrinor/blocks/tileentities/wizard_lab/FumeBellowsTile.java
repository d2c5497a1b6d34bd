/*
 * Block entity that animates a bellows and plays its sound while the fume block beside it is
 * active. GeckoLib repeatedly asks animationControl what to play. That method calls
 * isModifiedFumeActive, which uses the FUME_RIGHT or FUME_LEFT flag in the block state to find the
 * neighbour and asks an EldrinFumeTile there for isActive. When the looping bellow animation
 * reaches a sound keyframe, GeckoLib calls handle, which plays the bellows sound at this block.
 */
package com.lanrinor.blocks.tileentities.wizard_lab;

import com.lanrinor.api.sound.SFX;
import com.lanrinor.blocks.artifice.FumeBellowsBlock;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.keyframe.event.SoundKeyframeEvent;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FumeBellowsTile extends BlockEntity implements GeoBlockEntity, AnimationController.SoundKeyframeHandler<FumeBellowsTile> {
    protected static final RawAnimation BELLOW = RawAnimation.begin().thenLoop("animation.fume_filter_bellows.bellow");

    /**
     * Holds this instance's GeckoLib animation state and is handed back by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public FumeBellowsTile(BlockPos pPos, BlockState pBlockState) {
        super(TileEntityInit.FUME_BELLOWS.get(), pPos, pBlockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        AnimationController<FumeBellowsTile> controller = new AnimationController<FumeBellowsTile>(this, this::animationControl);
        // Registering this tile as the sound keyframe handler is what routes the animation's
        // "bellow" keyframes to handle, so without this line the bellows stays silent.
        controller.setSoundKeyframeHandler(this);
        controllers.add(controller);
    }

    protected <E extends FumeBellowsTile> PlayState animationControl(AnimationState<E> state) {
        // While the neighbouring fume is active, the bellow loop keeps running. When it stops
        // being active, STOP is returned and the animation halts until the next check finds it
        // active again.
        if (isModifiedFumeActive()) {
            return state.setAndContinue(BELLOW);
        }
        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Returns false when neither flag is set, when the offset position holds no block entity, or
     * when that entity is not an EldrinFumeTile.
     */
    public boolean isModifiedFumeActive() {
        BlockState state = this.m_58900_();
        BlockPos pos = this.m_58899_();
        Direction dir = state.m_61143_(HorizontalDirectionalBlock.f_54117_);
        // FUME_RIGHT is checked first, so if both flags are set only the right-hand neighbour
        // counts, even if that neighbour is missing.
        if (state.m_61143_(FumeBellowsBlock.FUME_RIGHT)) {
            // The neighbour's position is this block's position plus the vector of one direction
            // derived from the facing. The left branch uses a different derivation of the same
            // facing.
            BlockPos rightOffset = pos.m_121955_(dir.m_122427_().m_122436_());
            BlockEntity rightEntity = this.f_58857_.m_7702_(rightOffset);
            if (rightEntity != null && rightEntity instanceof EldrinFumeTile fume) {
                return fume.isActive();
            }
        } else if (state.m_61143_(FumeBellowsBlock.FUME_LEFT)) {
            BlockPos leftOffset = pos.m_121955_(dir.m_122428_().m_122436_());
            BlockEntity leftEntity = this.f_58857_.m_7702_(leftOffset);
            if (leftEntity != null && leftEntity instanceof EldrinFumeTile fume) {
                return fume.isActive();
            }
        }
        return false;
    }

    @Override
    public void handle(SoundKeyframeEvent<FumeBellowsTile> event) {
        // Only keyframes whose sound name is exactly "bellow" make a sound; any other sound
        // keyframe is ignored.
        if (event.getKeyframeData().getSound().equals("bellow")) {
            BlockPos pos = this.m_58899_();
            // The sound is placed half a block in on x and z, at the block position's y. For a
            // block at (10, 64, -3) it plays at (10.5, 64, -2.5).
            double x = pos.m_123341_() + 0.5;
            double y = pos.m_123342_();
            double z = pos.m_123343_() + 0.5;
            this.f_58857_.m_7785_(x, y, z, SFX.Block.FUME_BELLOWS, SoundSource.BLOCKS, 0.25f, 1.0f, false);
        }
    }
}
