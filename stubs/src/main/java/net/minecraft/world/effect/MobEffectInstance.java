// Stand-in, not the engine's code.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }

	public boolean m_19552_(net.minecraft.world.entity.LivingEntity living, Runnable onChanged) {
		// Minecraft treats a duration of -1 as infinite; here it ends on the first tick.
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				effect.m_6742_(living, amplifier);
			duration--;
		}
		return duration > 0;
	}
}
