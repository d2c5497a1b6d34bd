// Stand-in, not the engine's code.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;
import net.minecraft.world.level.*;

public class Fluid {
	private final TagKey<Fluid> tag;
	Fluid(TagKey<Fluid> tag) { this.tag = tag; }
	public FluidState m_76145_() { return new FluidState(this, tag == null ? 0 : 8, tag != null); }
	public FluidState m_76068_(boolean falling) { return m_76145_(); }
	/**
	 * Every fluid returns 5 here, unlike the game's lava.
	 */
	public int m_6718_(LevelReader l) { return 5; }
	boolean is(TagKey<Fluid> t) { return t.equals(tag); }
}
