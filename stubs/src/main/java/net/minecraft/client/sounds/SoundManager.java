// Stand-in, not the engine's code.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
public class SoundManager {
	public final List<SimpleSoundInstance> played = new ArrayList<>();
	public void m_120367_(SimpleSoundInstance sound) { played.add(sound); }
}
