// Stand-in, not the engine's code.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
	private final String text;
	public Object[] args = {};
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String text) { this.text = text; }
	/**
	 * The formatting is dropped here, while the engine applies it to the style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { return this; }
	public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
	public String getString() {
		StringBuilder sb = new StringBuilder(text);
		for (Component c : siblings) sb.append(c.getString());
		return sb.toString();
	}
}
