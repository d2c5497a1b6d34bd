// Stand-in for Forge's Event: not its code.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) { canceled = cancel; }
}
