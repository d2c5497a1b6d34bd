// Stand-in for Forge's FMLClientSetupEvent: not its code.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
