// Stand-in, not the engine's code.
package net.minecraft.world.entity.monster;

import java.util.UUID;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ZombieVillager extends PathfinderMob {
	private int conversionTime;

	public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

	public void m_34383_(UUID starter, int ticks) {
		// Starter ignored; the game also records it and grants strength.
		conversionTime = ticks;
	}

	@Override
	public MobType m_6336_() { return MobType.f_21641_; }

	public boolean m_34408_() { return conversionTime > 0; }
}
