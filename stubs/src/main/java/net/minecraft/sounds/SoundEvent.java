// Stand-in, not the engine's code.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvent {
	/**
	 * The location is dropped here, while Minecraft's sound event keeps it.
	 */
	private SoundEvent(ResourceLocation location) {}
	public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }
}
