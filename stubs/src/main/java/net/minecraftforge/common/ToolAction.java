// Stand-in for Forge's ToolAction: not its code.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolAction {
	private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();

	/**
	 * Drops the name, which Forge's ToolAction keeps.
	 */
	private ToolAction(String name) {
	}

	public static ToolAction get(String name) { return ACTIONS.computeIfAbsent(name, ToolAction::new); }
}
