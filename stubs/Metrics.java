// bStats stand-in: it sends nothing.
package me.dorbevio.dcneedtf;

public class Metrics {
	public Metrics(org.bukkit.plugin.java.JavaPlugin plugin) {
	}
}
