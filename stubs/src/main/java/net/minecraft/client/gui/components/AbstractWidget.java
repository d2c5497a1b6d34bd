// Stand-in, not the engine's code.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
public abstract class AbstractWidget {
	private final int x, y;
	protected int f_93618_, f_93619_;
	public boolean f_93623_ = true, f_93624_ = true;
	protected final Component message;
	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		f_93618_ = width;
		f_93619_ = height;
		this.message = message;
	}
	public int m_252754_() { return x; }
	public int m_252907_() { return y; }
	/**
	 * Hover state is not updated before drawing, unlike the engine.
	 */
	public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
		if (f_93624_)
			m_87963_(g, mx, my, pt);
	}
	protected abstract void m_87963_(GuiGraphics g, int mx, int my, float pt);
	public boolean m_5953_(double mx, double my) {
		return f_93623_ && f_93624_ && mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
	}
	public boolean m_6375_(double mx, double my, int button) {
		if (button != 0 || !m_5953_(mx, my))
			return false;
		// No click sound is played before the click handler, unlike the engine.
		m_5716_(mx, my);
		return true;
	}
	public void m_5716_(double mx, double my) { }
}
