// Stand-in, not the engine's code.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	default String m_6111_() { return getString(); }
	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
	static MutableComponent m_237115_(String k) { return new MutableComponent(k); }
	/**
	 * getString ignores args here, while the engine puts them into the translated text.
	 */
	static MutableComponent m_237110_(String k, Object... args) { MutableComponent c = new MutableComponent(k); c.args = args; return c; }
}
