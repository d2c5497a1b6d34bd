// Stand-in, not the engine's code.
package net.minecraft.advancements.critereon;

public class SerializationContext {
}
