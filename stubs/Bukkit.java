// Bukkit server stand-in; main is the start (see README).
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Listener listener;

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the latest listener, while Bukkit registers every one.
		Bukkit.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		var plugin = (JavaPlugin) Class.forName("" + JavaPlugin.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		// A lone name fires the join handlers, and a name followed by a command word runs that
		// command.
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			Player player = () -> words[0];
			for (var method : listener.getClass().getMethods())
				if (words.length < 2 && method.isAnnotationPresent(EventHandler.class))
					method.invoke(listener, new PlayerJoinEvent(player));
			((Map<String, Map<String, List<?>>>) JavaPlugin.description.get("commands")).forEach((name, command) -> {
				if (words.length > 1 && (name.equals(words[1]) || command.get("aliases").contains(words[1])))
					plugin.onCommand(player, new Command(name), words[1], Arrays.copyOfRange(words, 2, words.length));
			});
		}
		plugin.onDisable();
	}
}
