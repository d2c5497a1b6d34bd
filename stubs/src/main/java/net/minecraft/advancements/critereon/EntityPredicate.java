// Stand-in for the engine's EntityPredicate: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.advancements.critereon;

public class EntityPredicate {
	public static class Composite {
		public static final Composite f_36667_ = new Composite();
	}
}
