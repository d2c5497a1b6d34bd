// Stand-in, not the engine's code.
package net.minecraft.client.gui;
public class Font {
	public final int f_92710_ = 9;
}
