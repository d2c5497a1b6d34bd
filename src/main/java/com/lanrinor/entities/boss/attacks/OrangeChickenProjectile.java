/*
 * Flies a projectile at a living target, and when it hits or takes damage from a source outside
 * the tag f_268415_, explode runs on the server only and scatters item drops. The target's entity
 * id is kept in synced data under TARGET_ID, so getTarget can resolve the target lazily wherever
 * only the id is known. Each tick turns the velocity toward the target and sweeps for a block hit,
 * then an entity hit. Any hit goes through Forge's impact event, and then the projectile moves and
 * its rotation is smoothed.
 */
package com.lanrinor.entities.boss.attacks;

import com.lanrinor.entities.EntityInit;
import com.lanrinor.tools.math.MathUtils;

import javax.annotation.Nullable;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

public class OrangeChickenProjectile extends AbstractHurtingProjectile {
    /**
     * Holds the target's entity id in synced data, with -1 (registered in m_8097_) meaning no
     * target was set.
     */
    private static final EntityDataAccessor<Integer> TARGET_ID = SynchedEntityData.m_135353_(OrangeChickenProjectile.class, EntityDataSerializers.f_135028_);
    private LivingEntity target = null;
    private int ticksInAir;

    public OrangeChickenProjectile(EntityType<OrangeChickenProjectile> entityType, Level world) {
        // The entityType argument is ignored, because the type always comes from
        // EntityInit.ORANGE_CHICKEN.
        super(EntityInit.ORANGE_CHICKEN.get(), world);
        this.m_20242_(true); // not affected by gravity
    }

    public OrangeChickenProjectile(Level world, LivingEntity target) {
        this(EntityInit.ORANGE_CHICKEN.get(), world);
        // A null target leaves TARGET_ID at -1, which getTarget then looks up on the first tick.
        if (target != null) {
            this.f_19804_.m_135381_(TARGET_ID, target.m_19879_());
            this.target = target;
        }
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(TARGET_ID, -1);
    }

    @Override
    protected void m_6532_(HitResult raytraceResultIn) {
        if (this.m_9236_().m_5776_()) return;

        explode();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amt) {
        if (!source.m_269533_(DamageTypeTags.f_268415_) || this.m_213877_()) {
            explode();
        }

        return true;
    }

    private void explode() {
        if (this.m_9236_().m_5776_() || this.m_213877_()) return;

        // Because the projectile is discarded before the blast, any m_6469_ call the blast makes
        // on it reaches explode's removed check and returns instead of recursing.
        this.m_142687_(Entity.RemovalReason.DISCARDED);
        m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 5.0f, Level.ExplosionInteraction.TNT);

        // Math.random() * 10 truncates to a value from 0 to 9, so between 5 and 14 stacks drop.
        int cookies = 5 + (int) (Math.random() * 10);
        for (int i = 0; i < cookies; i++) {
            ItemEntity cookie = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), new ItemStack(Items.f_42572_));
            cookie.m_20256_(new Vec3(Math.random() - 0.5, Math.random() - 0.5, Math.random() - 0.5));
            m_9236_().m_7967_(cookie);
        }
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Nullable
    private LivingEntity getTarget() {
        // The synced id is looked up only while the cache is empty, and only a LivingEntity is
        // cached, so any other result stays null and is retried on the next call.
        if (this.target == null) {
            Entity e = this.m_9236_().m_6815_(f_19804_.m_135370_(TARGET_ID));
            if (e instanceof LivingEntity)
                this.target = (LivingEntity) e;
        }
        return this.target;
    }

    @Override
    public void m_8119_() {
        if (this.m_213877_()) return;
        LivingEntity target = this.getTarget();
        if (target == null) {
            if (!this.m_9236_().m_5776_())
                this.m_142687_(Entity.RemovalReason.DISCARDED);
            return;
        }

        // This is captured before homing changes the velocity, so the block sweep below uses the
        // previous velocity while the movement further down uses the new one.
        Vec3 motion = this.m_20184_();

        final float homingStrength = 5.234f;
        Vec3 myPos = this.m_20182_();
        Vec3 theirPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2f, 0);

        float tickTheta = 15f * MathUtils.clamp01(homingStrength);
        if (tickTheta > 0) {

            // Direction from us to the center of the target
            Vec3 desiredHeading = theirPos.m_82546_(myPos).m_82541_();

            // Set our new heading to the rotated current heading
            Vec3 calculatedHeading = MathUtils.rotateTowards(this.m_20184_(), desiredHeading, tickTheta);
            // Normalizing and then scaling fixes the velocity's length at 1.25, whatever the
            // previous speed was.
            calculatedHeading = calculatedHeading.m_82541_().m_82490_(1.25);
            this.m_20256_(calculatedHeading);
        }

        // While both stored previous angles are zero, they are seeded from the captured velocity,
        // so the smoothing below starts from the actual heading.
        if (this.f_19860_ == 0.0F && this.f_19859_ == 0.0F) {
            double horizontalLength = motion.m_165924_();
            this.m_146922_((float) (Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / (float) Math.PI)));
            this.m_146926_((float) (Mth.m_14136_(motion.f_82480_, horizontalLength) * (180F / (float) Math.PI)));
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
        }

        this.ticksInAir++;
        Vec3 startPos = this.m_20182_();
        Vec3 endPos = startPos.m_82549_(motion);

        HitResult hitresult = this.m_9236_().m_45547_(new ClipContext(startPos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));

        if (hitresult.m_6662_() != HitResult.Type.MISS) {
            // Shortening the segment to the block hit keeps entities behind that block out of the
            // entity trace.
            endPos = hitresult.m_82450_();
        }

        EntityHitResult entityraytraceresult = this.rayTraceEntities(startPos, endPos);
        if (entityraytraceresult != null) {
            hitresult = entityraytraceresult;
        }

        // onProjectileImpact returns true when the impact event is cancelled, and in that case
        // m_6532_ is skipped.
        if (hitresult != null && hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
            this.m_6532_(hitresult);
            this.f_19812_ = true;
        }

        motion = this.m_20184_();
        double motionX = motion.f_82479_;
        double motionY = motion.f_82480_;
        double motionZ = motion.f_82481_;
        double nextX = this.m_20185_() + motionX;
        double nextY = this.m_20186_() + motionY;
        double nextZ = this.m_20189_() + motionZ;
        double horizontalLength = motion.m_165924_();
        this.m_146922_((float) (Mth.m_14136_(motionX, motionZ) * (180F / (float) Math.PI)));

        this.m_146926_((float) (Mth.m_14136_(motionY, horizontalLength) * (180F / (float) Math.PI)));
        // These loops shift each previous angle by 360 until it lies within 180 of the current
        // one. For example, a previous 170 and a current -170 become -190 and -170, which are 20
        // apart rather than 340.
        while (this.m_146909_() - this.f_19860_ < -180.0F) {
            this.f_19860_ -= 360.0F;
        }

        while (this.m_146909_() - this.f_19860_ >= 180.0F) {
            this.f_19860_ += 360.0F;
        }

        while (this.m_146908_() - this.f_19859_ < -180.0F) {
            this.f_19859_ -= 360.0F;
        }

        while (this.m_146908_() - this.f_19859_ >= 180.0F) {
            this.f_19859_ += 360.0F;
        }

        this.m_146926_(Mth.m_14179_(0.2f, this.f_19860_, this.m_146909_()));
        this.m_146922_(Mth.m_14179_(0.2f, this.f_19859_, this.m_146908_()));
        this.m_6034_(nextX, nextY, nextZ);
        this.m_20101_();

        // This caps the projectile's lifetime: it is discarded once f_19797_ exceeds 400 (20 *
        // 20), whether or not it has hit anything.
        if (f_19797_ > 20 * 20) {
            this.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    @Nullable
    protected EntityHitResult rayTraceEntities(Vec3 startVec, Vec3 endVec) {
        return ProjectileUtil.m_37304_(this.m_9236_(), this, startVec, endVec, this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0D), (candidate) -> {
            // The first clause admits candidates that pass the m_5833_, m_6084_ and m_6087_
            // checks, but once ticksInAir reaches 5 the OR lets every candidate through.
            return (!candidate.m_5833_() && candidate.m_6084_() && candidate.m_6087_()) || ticksInAir >= 5;
        });
    }
}
