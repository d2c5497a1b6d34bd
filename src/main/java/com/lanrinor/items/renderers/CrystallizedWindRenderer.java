/*
 * Renders the crystallized wind item as two separately spinning models, a gem and wisps, each
 * turned about its own axis by an angle taken from the client's game tick count. A stack holding
 * any other item produces no output.
 */
package com.lanrinor.items.renderers;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.items.relic.CrystallizedWind;
import com.lanrinor.tools.render.ModelUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class CrystallizedWindRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Model locations for the two layers. Both layers are drawn with the same render type and with
     * the light and overlay values passed in by the caller.
     */
    public final static ResourceLocation gem_model = RLoc.create("item/special/crystallized_wind_gem");
    public final static ResourceLocation wisps_model = RLoc.create("item/special/crystallized_wind_wisps");

    public CrystallizedWindRenderer(BlockEntityRenderDispatcher berd, EntityModelSet ems) {
        super(berd, ems);
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        if (stack.m_41720_() instanceof CrystallizedWind) {
        	// Each model is drawn inside its own bracketed pose, so the gem's rotation does not
        	// carry into the wisps and neither rotation leaks back to the caller.
        	matrixStack.m_85836_();
        	// Adding the partial tick to the tick count gives a continuous angle: tick 100 at
        	// partial 0.25 yields 100.25. The spin therefore advances smoothly between ticks
        	// instead of stepping once per tick.
        	matrixStack.m_252781_(Axis.f_252392_.m_252977_(ManaAndArtifice.instance.proxy.getGameTicks() + ManaAndArtifice.instance.proxy.getPartialTick()));
        	ModelUtils.renderEntityModel(buffer.m_6299_(RenderType.m_110466_()), ManaAndArtifice.instance.proxy.getClientWorld(), gem_model, matrixStack, combinedLight, combinedOverlay);
    		matrixStack.m_85849_();
    		matrixStack.m_85836_();
    		matrixStack.m_252781_(Axis.f_252436_.m_252977_(ManaAndArtifice.instance.proxy.getGameTicks() + ManaAndArtifice.instance.proxy.getPartialTick()));
    		ModelUtils.renderEntityModel(buffer.m_6299_(RenderType.m_110466_()), ManaAndArtifice.instance.proxy.getClientWorld(), wisps_model, matrixStack, combinedLight, combinedOverlay);
            matrixStack.m_85849_();
        }
    }
}
