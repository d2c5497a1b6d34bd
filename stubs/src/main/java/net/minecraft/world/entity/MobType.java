// Stand-in for the engine's MobType: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21641_ = new MobType();
}
