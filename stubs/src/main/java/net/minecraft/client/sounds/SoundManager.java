// Stand-in, not the engine's code.
package net.minecraft.client.sounds;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
public class SoundManager {
	public void m_120367_(SimpleSoundInstance sound) {}
}
