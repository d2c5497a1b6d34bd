// Stand-in, not the engine's code.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
public class ImageButton extends Button {
	private final ResourceLocation texture;
	private final int u, v, yDiff, tw, th;
	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiff, ResourceLocation texture, int tw, int th, OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.yDiff = yDiff;
		this.tw = tw;
		this.th = th;
	}
	protected void m_87963_(GuiGraphics g, int mx, int my, float pt) {
		// Only mouse-over shifts v; the game also shifts for focus and disabled state.
		g.m_280163_(texture, m_252754_(), m_252907_(), u, v + (m_5953_(mx, my) ? yDiff : 0), f_93618_, f_93619_, tw, th);
	}
}
