/*
 * Reads the published version of a resource from a web endpoint and compares it with the plugin's
 * declared version; newVersion stays null until checkUpdates succeeds.
 */
package me.dorbevio.dcneedtf;

import java.net.URL;
import java.util.Scanner;
import org.bukkit.plugin.java.JavaPlugin;

public class Update {
	JavaPlugin plugin;
	String resource;
	String newVersion;

	public Update(JavaPlugin plugin, String resource) {
		this.plugin = plugin;
		this.resource = resource;
	}

	public UpdateResults checkUpdates() {
		// The spigot.api system property replaces the base URL, and the resource string is
		// appended unencoded.
		try (Scanner in = new Scanner(new URL(System.getProperty("spigot.api", "https://api.spigotmc.org/legacy/update.php?resource=") + resource).openStream())) {
			newVersion = in.nextLine();
		} catch (Exception e) {
			return UpdateResults.FAIL;
		}
		// The two versions must match as exact text, so fetching "1.2" while running "1.2.0", or
		// an older version, still gives UPDATE_AVAILABLE.
		return newVersion.equals(currentVersion()) ? UpdateResults.NO_UPDATE : UpdateResults.UPDATE_AVAILABLE;
	}

	public String newVersion() {
		return newVersion;
	}

	public String currentVersion() {
		return plugin.getDescription().getVersion();
	}

	public enum UpdateResults {
		NO_UPDATE, FAIL, UPDATE_AVAILABLE;

		public UpdateResults getResult() {
			return this;
		}
	}
}
