// Stand-in for the engine's HumanoidArm: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT
}
