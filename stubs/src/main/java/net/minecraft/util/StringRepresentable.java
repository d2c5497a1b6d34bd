// Stand-in, not the engine's code.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
