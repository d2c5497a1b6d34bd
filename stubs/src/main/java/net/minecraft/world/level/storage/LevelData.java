// Stand-in, not the engine's code.
package net.minecraft.world.level.storage;

public class LevelData {
	public int spawnX, spawnY = 64, spawnZ;
	public int m_6789_() { return spawnX; }
	public int m_6527_() { return spawnY; }
	public int m_6526_() { return spawnZ; }
}
