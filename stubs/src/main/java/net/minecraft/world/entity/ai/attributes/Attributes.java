// Stand-in, not the engine's code.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * Plain attributes here, without the game's value ranges.
	 */
	public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0);
	public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0);
	public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4.0);
	public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0);
}
