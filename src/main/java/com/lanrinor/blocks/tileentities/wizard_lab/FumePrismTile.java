/*
 * Block entity whose only job is to run one endless idle animation through GeckoLib, with no
 * conditions and no sound. GeckoLib calls registerControllers once to add the single controller.
 * After that, animationControl is consulted on each update, and getAnimatableInstanceCache returns
 * this tile's own cache.
 */
package com.lanrinor.blocks.tileentities.wizard_lab;

import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FumePrismTile extends BlockEntity implements GeoBlockEntity {
    protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.fume_prism.idle");

    /**
     * Created per instance, so each prism keeps its own animation progress.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public FumePrismTile(BlockPos pPos, BlockState pBlockState) {
        super(TileEntityInit.FUME_PRISM.get(), pPos, pBlockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        AnimationController<FumePrismTile> controller = new AnimationController<FumePrismTile>(this, this::animationControl);
        controllers.add(controller);
    }

    protected <E extends FumePrismTile> PlayState animationControl(AnimationState<E> state) {
        // The answer never changes, so the idle loop starts as soon as the tile animates and never
        // stops.
        return state.setAndContinue(IDLE);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
