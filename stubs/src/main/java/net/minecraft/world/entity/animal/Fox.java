// Stand-in, not the engine's code.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Fox extends PathfinderMob {
	public Fox(EntityType<? extends Fox> type, Level level) { super(type, level); }
}
