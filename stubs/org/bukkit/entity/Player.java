// Bukkit stand-in: a player is where it stands
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;

public class Player extends Location {
	UUID id = UUID.randomUUID();
	public Player(World world, double x, double y, double z) { super(world, x, y, z); }
	public UUID getUniqueId() { return id; }
	public Location getLocation() { return this; }
}
