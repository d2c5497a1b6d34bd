// Stand-in for the engine's DeserializationContext: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.advancements.critereon;

public class DeserializationContext {
}
