// Stand-in, not the engine's code.
package net.minecraft.client.model.geom.builders;
public class CubeDeformation {
	final float grow;
	public CubeDeformation(float grow) { this.grow = grow; }
}
