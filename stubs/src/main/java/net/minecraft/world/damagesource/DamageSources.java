// Stand-in, not the engine's code.
package net.minecraft.world.damagesource;

import java.util.Set;

public class DamageSources {
	static final DamageType GENERIC = new DamageType("generic", false, Set.of());
	static final DamageType MAGIC = new DamageType("magic", true, Set.of());
	static final DamageType LAVA = new DamageType("lava", false, Set.of());
	static final DamageType DROWN = new DamageType("drown", true, Set.of());
	/**
	 * Marked as not bypassing armour here, though Minecraft's armour never reduces fall damage.
	 */
	static final DamageType FALL = new DamageType("fall", false, Set.of());

	public DamageSource m_269425_() { return new DamageSource(GENERIC, null, null); }
	public DamageSource m_269341_() { return new DamageSource(MAGIC, null, null); }
	public DamageSource m_269233_() { return new DamageSource(LAVA, null, null); }
	public DamageSource m_269063_() { return new DamageSource(DROWN, null, null); }
	public DamageSource m_268989_() { return new DamageSource(FALL, null, null); }
}
