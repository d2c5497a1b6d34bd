// Stand-in, not the engine's code: a client-side level; its particles also go to the client's particle engine.
package net.minecraft.client.multiplayer;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
public class ClientLevel extends Level {
	public ClientLevel() { super(true); }
	public void m_104726_(BooleanSupplier hasTime) {
		gameTime++;
		m_46463_();
		tickEntities();
	}
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		super.m_7106_(options, x, y, z, xd, yd, zd);
		Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, xd, yd, zd);
	}
}
