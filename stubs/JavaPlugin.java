// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public static Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	String name = "" + description.get("name");
	Path file = Path.of("plugins", name, "config.yml");
	FileConfiguration config;

	/**
	 * Returns the plugin itself, not a separate description object.
	 */
	public JavaPlugin getDescription() {
		return this;
	}

	public String getVersion() {
		return "" + description.get("version");
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			try {
				config.putAll(new Yaml().load(Files.newInputStream(file)));
			} catch (Exception e) {
				// no file: the defaults
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(getConfig()));
		} catch (Exception e) {
			// Throws here, where Bukkit only logs a failed save.
			throw new RuntimeException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
