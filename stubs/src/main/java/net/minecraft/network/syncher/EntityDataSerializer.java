// Stand-in, not engine code.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
