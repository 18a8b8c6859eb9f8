// Bukkit stand-in
package org.bukkit;

/**
 * Far fewer constants than Bukkit's real Material enum.
 */
public enum Material { AIR, GRASS, GRASS_PATH, GRAVEL, STONE, COBBLESTONE }
