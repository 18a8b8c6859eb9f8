// Bukkit stand-in
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	/**
	 * Returns the server here, unlike Bukkit, which returns a BukkitScheduler.
	 */
	public static Server getScheduler() { return server; }
	public static Logger getLogger() { return Logger.getGlobal(); }
}
