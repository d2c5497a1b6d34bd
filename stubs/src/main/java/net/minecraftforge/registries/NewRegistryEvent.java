// Stand-in for Forge's NewRegistryEvent: not its code.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class NewRegistryEvent extends Event {
}
