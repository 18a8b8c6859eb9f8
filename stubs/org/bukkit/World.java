// Bukkit stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public class World {
	public static class Block {
		Material type = Material.AIR;
		public Material getType() { return type; }
		public void setType(Material type) { this.type = type; }
		/**
		 * Does nothing here, unlike Bukkit, which stores the data value.
		 */
		public void setData(byte data) {}
	}

	Map<List<Integer>, Block> blocks = new HashMap<>();
	List<Player> players = new ArrayList<>();
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block()); }
	public List<Player> getPlayers() { return players; }
}
