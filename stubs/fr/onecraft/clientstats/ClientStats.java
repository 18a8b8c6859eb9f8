// ClientStats API stand-in
package fr.onecraft.clientstats;

import java.util.*;
import org.bukkit.Bukkit;

public class ClientStats {
	static ClientStats api;
	public Map<UUID, Integer> protocols = new HashMap<>();
	public boolean versionDetection = true;
	public ClientStats() { Bukkit.getServer().plugins.put("ClientStats", api = this); }
	public static ClientStats getApi() { return api; }
	public boolean isVersionDetectionEnabled() { return versionDetection; }
	public int getProtocol(UUID player) { return protocols.get(player); }
}
