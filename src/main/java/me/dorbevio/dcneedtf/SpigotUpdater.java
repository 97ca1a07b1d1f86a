/*
 * Checks for a plugin update on a separate thread at construction, logging the fetched version
 * when it differs from the running one.
 */
package me.dorbevio.dcneedtf;

import org.bukkit.plugin.java.JavaPlugin;

public class SpigotUpdater {
	public SpigotUpdater(JavaPlugin plugin, int id, String resource) {
		new Thread(() -> {
			Update update = new Update(plugin, resource);
			if (update.checkUpdates() == Update.UpdateResults.UPDATE_AVAILABLE)
				plugin.getLogger().info("New version available: " + update.newVersion());
		}).start();
	}
}
