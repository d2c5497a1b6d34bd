// Stand-in, not the engine's code.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent f_11679_ = of("block.anvil.use");
	public static final SoundEvent f_11745_ = of("block.chain.place");
	public static final SoundEvent f_11783_ = of("entity.cow.milk");
	public static final SoundEvent f_11911_ = of("entity.generic.drink");
	public static final SoundEvent f_12447_ = of("block.stone.place");
	public static final Holder.Reference<SoundEvent> f_12490_ = new Holder.Reference<>(of("ui.button.click"));
	/**
	 * These events are only created here, whereas Minecraft registers each one.
	 */
	private static SoundEvent of(String id) { return SoundEvent.m_262824_(new ResourceLocation(id)); }
}
