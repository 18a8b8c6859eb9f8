// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public class PluginDescriptionFile {
		public String getVersion() { return "" + description.get("version"); }
	}

	public class FileConfiguration {
		public FileConfiguration options() { return this; }
		/**
		 * Empty here because defaults are always merged, unlike Bukkit, which copies them only on
		 * request.
		 */
		public void copyDefaults(boolean copy) {}
		/**
		 * A missing key throws here, unlike Bukkit, which returns false.
		 */
		public boolean getBoolean(String path) { return (Boolean) config.get(path); }
	}

	Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml")), config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	File configFile = new File("plugins/" + description.get("name"), "config.yml");

	{ try { config.putAll(new Yaml().load(new String(Files.readAllBytes(configFile.toPath())))); } catch (IOException e) {} }
	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(); }
	public Server getServer() { return Bukkit.getServer(); }
	public Logger getLogger() { return Logger.getLogger("" + description.get("name")); }
	public FileConfiguration getConfig() { return new FileConfiguration(); }
	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try { Files.write(configFile.toPath(), new Yaml().dumpAsMap(config).getBytes()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
