// Stand-in, not the engine's code.
package net.minecraft.core;

import java.util.function.*;

public interface Holder<T> extends Supplier<T> {
	T m_203334_();
	default T get() { return m_203334_(); }
	default boolean m_203633_() { return m_203334_() != null; }
	/**
	 * A Reference here, where the engine makes a Direct holder.
	 */
	static <T> Holder<T> m_205709_(T v) { return new Reference<>(v); }
	class Reference<T> implements Holder<T> {
		private final T value;
		public Reference(T v) { this.value = v; }
		public T m_203334_() { return value; }
	}
}
