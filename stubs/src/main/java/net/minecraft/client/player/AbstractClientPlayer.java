// Stand-in, not the engine's code.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
public abstract class AbstractClientPlayer extends Player {
	private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");
	public AbstractClientPlayer(ClientLevel level, String name) { super(level, name); }
	/**
	 * Always the wide model; the game reads the player's skin.
	 */
	public String m_108564_() { return "default"; }
	public ResourceLocation m_108560_() { return SKIN; }
	public Vec3 m_272267_(float pt) { return m_20184_(); }
}
