// Stand-in, not the engine's code: counts the vertices written.
package com.mojang.blaze3d.vertex;
public class BufferBuilder implements VertexConsumer {
	public int vertices;
	public BufferBuilder(int capacity) { }
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { vertices = 0; }
	public void m_5752_() { vertices++; }
}
