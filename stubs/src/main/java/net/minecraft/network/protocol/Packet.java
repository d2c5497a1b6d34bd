// Stand-in, not engine code.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
