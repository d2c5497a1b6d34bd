package com.lanrinor.effects.beneficial;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.effects.interfaces.INoCreeperLingering;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class EffectSenseLife extends MobEffect implements INoCreeperLingering {
    //Grants the target the ability to see the entities around them, even through walls.

    public EffectSenseLife() {
        super(MobEffectCategory.BENEFICIAL, 0xB59818);
    }

    @Override
    public void m_6742_(LivingEntity living, int amp) {
        super.m_6742_(living, amp);
        int range = (1 + amp) * 16;
        if (living.m_9236_().m_5776_() && living == ManaAndArtifice.instance.proxy.getClientPlayer()) {
            Player player = ManaAndArtifice.instance.proxy.getClientPlayer();
            final int durationRemaining = player.m_21124_(this).m_19557_();
            //Outlines are processed client-side, so you have to set the glow flag for the entities on the client.
            //In the outer area, the glow is reset to whether the entity actually has the glowing effect.
            player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(range * 2), e -> e instanceof LivingEntity).forEach(e -> {
                boolean hasEffect = ((LivingEntity)e).m_21124_(MobEffects.f_19619_) != null;
                e.m_20115_(6, false);
                e.m_146915_(hasEffect);
            });
            if (durationRemaining > 1) {
                //Entities within range are outlined while the effect lasts.
                player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(range), e -> e instanceof LivingEntity).forEach(e -> {
                    e.m_20115_(6, true);
                    e.m_146915_(true);
                });
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
