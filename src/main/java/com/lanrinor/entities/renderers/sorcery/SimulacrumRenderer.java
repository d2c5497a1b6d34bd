/*
 * Draws a Simulacrum as a player-shaped figure that copies its owner's model type, outer layers,
 * arm poses and body rotation. Each frame renders the body twice, once per value of the pass
 * field. Pass 0 uses the owner's texture, pass 1 uses DEFAULT, and m_5478_ reads the pass field to
 * pick between them. Before drawing, m_7392_ chooses the slim or normal model from the owner's
 * m_108564_() string and copies layer and pose settings onto it through setModelProperties. When
 * the owner is the client player, a two-part mana bar is also drawn above the figure.
 */
package com.lanrinor.entities.renderers.sorcery;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.entities.summon.Simulacrum;
import com.lanrinor.tools.render.WorldRenderUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class SimulacrumRenderer extends LivingEntityRenderer<Simulacrum, PlayerModel<Simulacrum>> {

    /**
     * Fallback texture, used for pass 1 and whenever the owner is missing or not an
     * AbstractClientPlayer.
     */
    private static final ResourceLocation DEFAULT = RLoc.create("textures/entity/simulacrum.png");
    /**
     * Both variants are built once in the constructor and swapped into f_115290_ on each render;
     * slim uses the ModelLayers.f_171166_ layer with the slim flag set.
     */
    private PlayerModel<Simulacrum> slim = null;
    private PlayerModel<Simulacrum> normal = null;
    /**
     * Either 0 or 1, set by m_7392_ before each of its two super render calls and read by m_5478_,
     * so a texture lookup outside those calls sees whichever value was set last.
     */
    private int pass = 0;

    public SimulacrumRenderer(EntityRendererProvider.Context context) {
        // Shadow radius is 0.5; the model handed to super is replaced by normal or slim in
        // f_115290_ on every m_7392_ call.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);

        normal = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
        slim = new PlayerModel<>(context.m_174023_(ModelLayers.f_171166_), true);
    }

    @Override
    public void m_7392_(Simulacrum pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight)
    {
        final Player owner = pEntity.getOwner();
        // Reset to normal on each call, so a slim choice never carries over to an owner whose
        // model name is not exactly "slim".
        f_115290_ = normal;

        if (owner != null) {
            final String skin = ((AbstractClientPlayer) owner).m_108564_();
            if ("slim".equals(skin)) {
                f_115290_ = slim;
            }
        }

        // Layer visibility and arm poses go onto whichever model was just chosen, so this must
        // follow the model selection.
        if (owner instanceof AbstractClientPlayer acp)
            setModelProperties(acp);

        // Both passes draw with the same arguments, and only the pass value differs. Each pass is
        // wrapped in its own m_85836_/m_85849_ pair, so transforms from one pass stay out of the
        // next.
        pass = 0;
        pPoseStack.m_85836_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        pPoseStack.m_85849_();

        pass = 1;
        pPoseStack.m_85836_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        pPoseStack.m_85849_();

        // The bar appears only on a simulacrum whose owner is the same object as the proxy's
        // client player.
        if (owner == ManaAndArtifice.instance.proxy.getClientPlayer())
            renderManaBar(pEntity, pEntityYaw, pPoseStack, pBuffer);
    }

    private void renderManaBar(Simulacrum pEntity, float pEntityYaw, PoseStack pPoseStack, MultiBufferSource pBuffer) {
        // The bar treats pct as a fraction: pct sets the colour and the filled length, and 1 - pct
        // sets the black remainder.
        final float pct = pEntity.getManaPct();

        // Mth.m_14169_ receives pct / 3 with 1 and 1, so its first argument runs from 0 at empty
        // to 1/3 at full; the alpha byte is forced to 0xFF.
        int color = Mth.m_14169_(pct / 3f, 1.0f, 1.0f) | 0xFF000000;

        // dark it a bit
        int r = FastColor.ARGB32.m_13665_(color) / 3 * 2;
        // Integer division comes before the multiply, so each channel drops to about two thirds:
        // 255 / 3 * 2 = 170 and 100 / 3 * 2 = 66.
        int g = FastColor.ARGB32.m_13667_(color) / 3 * 2;
        int b = FastColor.ARGB32.m_13669_(color) / 3 * 2;

        pPoseStack.m_85836_();
        // Rotating by -pEntityYaw, moving 2.5 up and scaling by (1.5, 0.05, 1.0) places a flat bar
        // above the figure.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-pEntityYaw));
        pPoseStack.m_85837_(0, 2.5d, 0);
        pPoseStack.m_85841_(1.5f, 0.05f, 1.0f);
        WorldRenderUtils.renderProgressBar(pPoseStack, pBuffer, pct, new int[] { r, g, b}, 255);
        // After a 180 degree turn, the remaining 1 - pct is drawn in black; for example, pct 0.25
        // gives a coloured segment of 0.25 and a black one of 0.75.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        WorldRenderUtils.renderProgressBar(pPoseStack, pBuffer, 1 - pct, new int[] { 0, 0, 0}, 255);
        pPoseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(Simulacrum entity) {
        // Only pass 0 can return the owner's m_108560_() texture; pass 1, a null owner or an owner
        // that is not an AbstractClientPlayer all get DEFAULT.
        if (pass == 0) {
            if (entity.getOwner() != null && entity.getOwner() instanceof AbstractClientPlayer player)
                return player.m_108560_();
            return DEFAULT;
        }
        return DEFAULT;
    }

    @Override
    protected boolean m_6512_(Simulacrum entity) { return false; }

    @Override
    protected void m_7649_(Simulacrum entityIn, Component displayNameIn, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {}

    @Override
    public Vec3 m_7860_(Simulacrum pEntity, float pPartialTicks) {
        // While m_6047_() holds, the offset is fixed at (0, -0.125, 0) instead of the inherited
        // one.
        return pEntity.m_6047_() ? new Vec3(0, -0.125d, 0) : super.m_7860_(pEntity, pPartialTicks);
    }

    protected void scale(AbstractClientPlayer pLivingEntity, PoseStack pPoseStack, float pPartialTickTime) {
        pPoseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }

    @Override
    protected void m_7523_(Simulacrum pEntityLiving, PoseStack pPoseStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks)
    {
        final Player owner = pEntityLiving.getOwner();
        // Owner-driven rotation runs only for an AbstractClientPlayer owner; otherwise the
        // inherited rotation is used alone.
        if (owner instanceof AbstractClientPlayer acp)
        {
            float f = pEntityLiving.m_20998_(pPartialTicks);
            float f1;
            // There are three cases, and each applies the inherited rotation first: the m_21255_()
            // case, the case where f from m_20998_ is above 0, and the plain fallback.
            if (pEntityLiving.m_21255_()) {
               super.m_7523_(pEntityLiving, pPoseStack, pAgeInTicks, pRotationYaw, pPartialTicks);
               float f2 = (float)pEntityLiving.m_21256_() + pPartialTicks;
               // f1 grows with the square of f2 and is clamped to [0, 1]: f2 = 5 gives 25 / 100 =
               // 0.25, and f2 of 10 or more gives 1.
               f1 = Mth.m_14036_(f2 * f2 / 100.0F, 0.0F, 1.0F);
               if (!pEntityLiving.m_21209_()) {
                  pPoseStack.m_252781_(Axis.f_252529_.m_252977_(f1 * (-90.0F - pEntityLiving.m_146909_())));
               }

               Vec3 vec3 = pEntityLiving.m_20252_(pPartialTicks);
               Vec3 vec31 = acp.m_272267_(pPartialTicks);
               double d0 = vec31.m_165925_();
               double d1 = vec3.m_165925_();
               if (d0 > 0.0D && d1 > 0.0D) {
                  // The turn compares the owner's m_272267_ vector with the simulacrum's m_20252_
                  // vector. d2 is their x/z dot product divided by the root of d0 * d1, and d3's
                  // sign picks the direction. For example, (1,0) against (0,1) gives d2 = 0, acos
                  // = pi/2 and d3 = 1, a turn of +pi/2.
                  double d2 = (vec31.f_82479_ * vec3.f_82479_ + vec31.f_82481_ * vec3.f_82481_) / Math.sqrt(d0 * d1);
                  double d3 = vec31.f_82479_ * vec3.f_82481_ - vec31.f_82481_ * vec3.f_82479_;
                  pPoseStack.m_252781_(Axis.f_252436_.m_252961_((float)(Math.signum(d3) * Math.acos(d2))));
               }
            } else if (f > 0.0F) {
               super.m_7523_(pEntityLiving, pPoseStack, pAgeInTicks, pRotationYaw, pPartialTicks);
               // The angle is -90, minus m_146909_() as well if m_20069_() holds or the entity is
               // in a fluid type it can swim in. f1 then moves from 0 toward that angle by f, so f
               // = 0.5 with angle -90 gives -45.
               float angle = !pEntityLiving.m_20069_() && !pEntityLiving.isInFluidType((fluidType, height) -> pEntityLiving.canSwimInFluidType(fluidType)) ? -90.0F : -90.0F - pEntityLiving.m_146909_();
               f1 = Mth.m_14179_(f, 0.0F, angle);
               pPoseStack.m_252781_(Axis.f_252529_.m_252977_(f1));
               // When m_6067_() holds, the figure is shifted by (0, -1, 0.3) after the rotation.
               if (pEntityLiving.m_6067_()) pPoseStack.m_252880_(0.0F, -1.0F, 0.3F);

            } else {
               super.m_7523_(pEntityLiving, pPoseStack, pAgeInTicks, pRotationYaw, pPartialTicks);
            }
        }
        else
            super.m_7523_(pEntityLiving, pPoseStack, pAgeInTicks, pRotationYaw, pPartialTicks);
    }

    private void setModelProperties(AbstractClientPlayer pClientPlayer) {
        // Writes onto the model that m_7392_ just installed, and the values stay on that shared
        // model until the next call overwrites them.
        PlayerModel<Simulacrum> model = this.m_7200_();
        // When m_5833_() holds, the model gets m_8009_(false) and only f_102808_ and f_102809_ are
        // made visible. Otherwise each outer layer follows the owner's matching PlayerModelPart
        // setting.
        if (pClientPlayer.m_5833_()) {
           model.m_8009_(false);
           model.f_102808_.f_104207_ = true;
           model.f_102809_.f_104207_ = true;
        } else {
           model.m_8009_(true);
           model.f_102809_.f_104207_ = pClientPlayer.m_36170_(PlayerModelPart.HAT);
           model.f_103378_.f_104207_ = pClientPlayer.m_36170_(PlayerModelPart.JACKET);
           model.f_103376_.f_104207_ = pClientPlayer.m_36170_(PlayerModelPart.LEFT_PANTS_LEG);
           model.f_103377_.f_104207_ = pClientPlayer.m_36170_(PlayerModelPart.RIGHT_PANTS_LEG);
           model.f_103374_.f_104207_ = pClientPlayer.m_36170_(PlayerModelPart.LEFT_SLEEVE);
           model.f_103375_.f_104207_ = pClientPlayer.m_36170_(PlayerModelPart.RIGHT_SLEEVE);
           model.f_102817_ = pClientPlayer.m_6047_();
           HumanoidModel.ArmPose armpose = getArmPose(pClientPlayer, InteractionHand.MAIN_HAND);
           HumanoidModel.ArmPose armpose1 = getArmPose(pClientPlayer, InteractionHand.OFF_HAND);
           // If the main-hand pose passes m_102897_(), the off hand is reduced to EMPTY or ITEM
           // depending on m_41619_() of its stack.
           if (armpose.m_102897_()) {
              armpose1 = pClientPlayer.m_21206_().m_41619_() ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.ITEM;
           }

           // Main and off-hand poses go to f_102816_ and f_102815_ according to m_5737_(), so an
           // owner whose m_5737_() is not RIGHT gets them swapped.
           if (pClientPlayer.m_5737_() == HumanoidArm.RIGHT) {
              model.f_102816_ = armpose;
              model.f_102815_ = armpose1;
           } else {
              model.f_102816_ = armpose1;
              model.f_102815_ = armpose;
           }
        }
    }

    /**
     * An empty stack gives EMPTY. While m_7655_() equals this hand and m_21212_() is above 0, the
     * stack's use animation picks the pose. Otherwise a crossbow passing CrossbowItem.m_40932_
     * gives CROSSBOW_HOLD when f_20911_ is false.
     */
    private static HumanoidModel.ArmPose getArmPose(AbstractClientPlayer pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (itemstack.m_41619_()) {
           return HumanoidModel.ArmPose.EMPTY;
        } else {
           if (pPlayer.m_7655_() == pHand && pPlayer.m_21212_() > 0) {
              UseAnim useanim = itemstack.m_41780_();
              if (useanim == UseAnim.BLOCK) {
                 return HumanoidModel.ArmPose.BLOCK;
              }

              if (useanim == UseAnim.BOW) {
                 return HumanoidModel.ArmPose.BOW_AND_ARROW;
              }

              if (useanim == UseAnim.SPEAR) {
                 return HumanoidModel.ArmPose.THROW_SPEAR;
              }

              if (useanim == UseAnim.CROSSBOW && pHand == pPlayer.m_7655_()) {
                 return HumanoidModel.ArmPose.CROSSBOW_CHARGE;
              }

              if (useanim == UseAnim.SPYGLASS) {
                 return HumanoidModel.ArmPose.SPYGLASS;
              }

              if (useanim == UseAnim.TOOT_HORN) {
                 return HumanoidModel.ArmPose.TOOT_HORN;
              }

              if (useanim == UseAnim.BRUSH) {
                 return HumanoidModel.ArmPose.BRUSH;
              }
           } else if (!pPlayer.f_20911_ && itemstack.m_41720_() instanceof CrossbowItem && CrossbowItem.m_40932_(itemstack)) {
              return HumanoidModel.ArmPose.CROSSBOW_HOLD;
           }

           // Reached for in-use items whose animation matched no check above and for held items
           // without a crossbow pose; a non-null pose from the item's client extension wins over
           // ITEM.
           HumanoidModel.ArmPose forgeArmPose = IClientItemExtensions.of(itemstack).getArmPose(pPlayer, pHand, itemstack);
           if (forgeArmPose != null) {
              return forgeArmPose;
           }

           return HumanoidModel.ArmPose.ITEM;
        }
     }
}
