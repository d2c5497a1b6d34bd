// Stand-in, not the engine's code.
package net.minecraft.network;

public class Connection {
}
