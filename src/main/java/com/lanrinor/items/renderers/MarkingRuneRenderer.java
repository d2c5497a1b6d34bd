/*
 * Renders the marking rune item from a separately loaded baked model. In GUI slots it also
 * overlays a small icon of the block the rune has recorded. The model is looked up once and cached
 * in an instance field. The overlay appears only when the item exposes a marked block and that
 * block is non-null.
 */
package com.lanrinor.items.renderers;

import com.lanrinor.api.items.IPositionalItem;
import com.lanrinor.api.tools.RLoc;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class MarkingRuneRenderer extends BlockEntityWithoutLevelRenderer {

    public final static ResourceLocation markingRuneItemModel = RLoc.create("item/special/rune_marking_item");

    /**
     * Stays null until the first render call, which resolves it; every later call reuses it.
     */
    private BakedModel resolvedModel;

    public MarkingRuneRenderer(BlockEntityRenderDispatcher pBlockEntityRenderDispatcher, EntityModelSet pEntityModelSet) {
        super(pBlockEntityRenderDispatcher, pEntityModelSet);
    }

    @Override
    public void m_108829_(ItemStack pStack, ItemDisplayContext pDisplayContext, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        if (resolvedModel == null) {
            resolvedModel = Minecraft.m_91087_().m_91304_().getModel(markingRuneItemModel);
        }

        // Center the model in the display
        pPoseStack.m_252880_(0.5f, 0.5f, 0.5f);
        Minecraft.m_91087_().m_91291_().m_115143_(pStack, pDisplayContext, false, pPoseStack, pBuffer, pPackedLight, pPackedOverlay, resolvedModel);

        // The overlay is limited to the GUI display context, so held, dropped or framed runes show
        // only the base model.
        if (pDisplayContext == ItemDisplayContext.GUI && pStack.m_41720_() instanceof IPositionalItem<?> posItem) {
            Block block = posItem.getMarkedBlock(pStack);
            if (block != null) {
                var blockItem = new ItemStack(block);

                // The 0.6 factor is applied first, so the offset that follows is measured in the
                // shrunken frame. The offset of (0.3, -0.3, 2) therefore moves the icon by 0.18,
                // -0.18 and 1.2 in the frame's earlier units.
                pPoseStack.m_85841_(0.6F, 0.6F, 0.6F);
                pPoseStack.m_85837_(0.3,-0.3, 2);
                Minecraft.m_91087_().m_91291_().m_269128_(blockItem, pDisplayContext, pPackedLight, pPackedOverlay,
                        pPoseStack, pBuffer, Minecraft.m_91087_().f_91073_, pPackedOverlay);
            }
        }
    }
}
