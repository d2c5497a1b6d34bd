// Stand-in for Forge's ForgeConfigSpec: not its code.
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeConfigSpec {
	public static class Builder {
		public Builder comment(String... comment) { return this; }
		/**
		 * Name and bounds are ignored and nothing checks values against them, unlike Forge's spec.
		 */
		public IntValue defineInRange(String name, int def, int min, int max) { return new IntValue(def); }
		public DoubleValue defineInRange(String name, double def, double min, double max) { return new DoubleValue(def); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private T value;

		ConfigValue(T def) { this.value = def; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int def) { super(def); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double def) { super(def); }
	}
}
