// Bukkit API stand-in.
package org.bukkit;

public interface ChatColor {
	/**
	 * These are plain strings here, unlike Bukkit's enum.
	 */
	String DARK_RED = "§4", GOLD = "§6", GRAY = "§7", DARK_GRAY = "§8", RED = "§c", BOLD = "§l";
}
