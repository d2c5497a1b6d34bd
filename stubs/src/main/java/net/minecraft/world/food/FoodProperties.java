// Stand-in, not the engine's code: no hunger here, so the values only make the item edible.
package net.minecraft.world.food;

public class FoodProperties {
	public static class Builder {
		public Builder m_38760_(int nutrition) { return this; }

		public Builder m_38758_(float saturationModifier) { return this; }

		public Builder m_38765_() { return this; }

		public FoodProperties m_38767_() { return new FoodProperties(); }
	}
}
