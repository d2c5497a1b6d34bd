// Stand-in, not the engine's code.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	/**
	 * The description id is dropped here, unlike the game.
	 */
	protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
	public double m_22082_() { return defaultValue; }
}
