// Stand-in for the engine's Abilities: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35937_;
}
