// Stand-in for Forge's ForgeEventFactory: not its code.
package net.minecraftforge.event;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

public class ForgeEventFactory {
	public static boolean onProjectileImpact(Projectile projectile, HitResult ray) { return false; }
}
