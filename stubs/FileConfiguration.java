// Bukkit API stand-in.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.HashMap<String, Object> {
	public String getString(String path) {
		return (String) get(path);
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Ignores its flag, unlike Bukkit, which copies defaults when it is true.
	 */
	public void copyDefaults(boolean value) {
	}
}
