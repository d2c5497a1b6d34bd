// Stand-in, not the engine's code: counts the batches it draws.
package com.mojang.blaze3d.vertex;
public class Tesselator {
	public int drawn;
	public void m_85914_() { drawn++; }
}
