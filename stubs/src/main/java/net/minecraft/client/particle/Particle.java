// Stand-in, not the engine's code.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_ = true, f_107220_;
	protected int f_107224_, f_107225_ = (int) (4 / (Math.random() * 0.9 + 0.1));
	protected float f_107226_, f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1, f_107231_, f_107204_;
	public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		f_107208_ = level;
		f_107209_ = f_107212_ = x;
		f_107210_ = f_107213_ = y;
		f_107211_ = f_107214_ = z;
		f_107215_ = xd;
		f_107216_ = yd;
		f_107217_ = zd;
	}
	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		// Moves with no block collision, unlike the game.
		m_107264_(f_107212_ + f_107215_, f_107213_ + f_107216_, f_107214_ + f_107217_);
		// Damping is fixed at 0.98; the game uses the friction field and slows grounded particles
		// more.
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}
	public void m_107264_(double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }
	public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }
	public void m_107271_(float alpha) { f_107230_ = alpha; }
	public void m_107274_() { f_107220_ = true; }
	public boolean m_107276_() { return !f_107220_; }
	protected int m_6355_(float pt) {
		BlockPos pos = BlockPos.m_274561_(f_107212_, f_107213_, f_107214_);
		return f_107208_.m_46805_(pos) ? LevelRenderer.m_109541_(f_107208_, pos) : 0;
	}
	public abstract ParticleRenderType m_7556_();
}
