// Bukkit stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.plugin.PluginManager;

public class Server extends PluginManager {
	Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long tick;
	public Server() { Bukkit.server = this; }
	public PluginManager getPluginManager() { return this; }
	/**
	 * Unlike Bukkit, returns no task id.
	 */
	public void scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }
	public void advance(long ticks) {
		tick += ticks;
		new LinkedHashMap<>(tasks).forEach((task, due) -> { if (due <= tick && tasks.remove(task, due)) task.run(); });
	}
}
