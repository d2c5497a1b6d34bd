// Stand-in, not the engine's code.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.*;

public class ServerChunkCache {
	private final ChunkGenerator generator = new ChunkGenerator();
	public ChunkGenerator m_8481_() { return generator; }
}
