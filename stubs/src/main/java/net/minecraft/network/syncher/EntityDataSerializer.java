// Stand-in, not the engine's code.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
