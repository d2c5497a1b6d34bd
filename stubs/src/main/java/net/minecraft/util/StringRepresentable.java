// Engine stand-in.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
