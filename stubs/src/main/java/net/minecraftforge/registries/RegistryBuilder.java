// Stand-in for Forge's RegistryBuilder: not its code.
package net.minecraftforge.registries;

public class RegistryBuilder<T> {
}
