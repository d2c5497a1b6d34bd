// Stand-in, not engine code.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
