// Stand-in, not the engine's code.
package net.minecraft.client.gui.components;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
public class Button extends AbstractWidget {
	protected final OnPress f_93717_;
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		f_93717_ = onPress;
	}
	public void m_5691_() { f_93717_.m_93750_(this); }
	public void m_5716_(double mx, double my) { m_5691_(); }
	/**
	 * Draws only the centred message; the game's button also draws its textured background.
	 */
	protected void m_87963_(GuiGraphics g, int mx, int my, float pt) {
		g.m_280653_(Minecraft.m_91087_().f_91062_, message, m_252754_() + f_93618_ / 2, m_252907_(), 0xFFFFFF);
	}
	public interface OnPress {
		void m_93750_(Button button);
	}
}
