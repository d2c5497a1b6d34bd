// Stand-in, not the engine's code.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
