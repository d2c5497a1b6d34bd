// Stand-in, not engine code.
package net.minecraft.network;

public class Connection {
}
