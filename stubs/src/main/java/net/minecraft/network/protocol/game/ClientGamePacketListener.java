// Stand-in, not the engine's code.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
