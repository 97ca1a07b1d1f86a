/*
 * Lets players broadcast that they are looking for a town or a faction, using prefix and message
 * texts read from the plugin config. On enable it writes the config defaults, starts metrics and
 * update checks, and registers itself as a listener. After that, commands and join events arrive
 * on the same instance. The four message fields are filled when the instance is constructed, so
 * they are read before onEnable runs.
 */
package me.dorbevio.dcneedtf;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NeedTown extends JavaPlugin implements Listener  {

	/**
	 * Each `&` becomes `§`, the client's colour-code marker; a missing key makes getString return
	 * null and replaceAll throw during construction.
	 */
	String townMessage = getConfig().getString("MessageT").replaceAll("&", "§");
	String townPrefix = getConfig().getString("Prefix").replaceAll("&", "§");
	
	String factionMessage = getConfig().getString("MessageF").replaceAll("&", "§");
	String factionPrefix = getConfig().getString("Prefix1").replaceAll("&", "§");
	
	@Override
	public void onDisable() {
		System.out.println("[DcNeedTF] by PluginMaker!");
	}
	
	@Override
	public void onEnable() {
		loadConfig();
		new Metrics(this);
		System.out.println("[DcNeedTF] by PluginMaker!");
		checkUpdate();
		new SpigotUpdater(this, 70316, "70316");
		// Registering this instance is what makes onJoin receive join events.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	private void checkUpdate() {
		 Update update = new Update(this, "70316");
	      Update.UpdateResults result = update.checkUpdates();
	      // Results other than FAIL and UPDATE_AVAILABLE log nothing.
	      switch (result.getResult()) {
	      case FAIL:
	        getLogger().warning("Could not check for a version updates due to no internet connection.");
	        break;
	      case UPDATE_AVAILABLE:
	        getLogger().info("Stable Version: " + update.newVersion() + " is out! You are still running version: " + update.currentVersion());
	        getLogger().info("Update at: https://spigotmc.org/resources/70316");
	        break;
	      }
	}
	
	// Greets the plugin's maker when they join a server running it
	@EventHandler
		public void onJoin(PlayerJoinEvent e) {
			Player p = e.getPlayer();
			String oriprefix = (ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "DCNeedTF" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " ");
			// The check is a substring match, so any name containing this text gets the message.
			if(p.getName().contains("PluginMaker")) {
				p.sendMessage(oriprefix + ChatColor.RED + ChatColor.BOLD + "§This server uses your plugin! " + oriprefix);
			}
		}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Console senders get false; players are bound to p for the branches below.
		if(!(sender instanceof Player p)) return false;
		// Matched command names return true even when no branch broadcasts; only other names
		// and non-players return false.
		if(cmd.getName().equalsIgnoreCase("need") || cmd.getName().equalsIgnoreCase("nt")) {
			// Zero arguments only print usage, then fall through to return true.
			if(args.length == 0) {
				p.sendMessage(ChatColor.DARK_RED + "Usage: /need [town] or [faction] ");
				}
			if((args.length == 1) && args[0].equalsIgnoreCase("town")) {	
			Bukkit.broadcastMessage(townPrefix + " " + p.getName());
			Bukkit.broadcastMessage((ChatColor.GRAY + townMessage));
			}
		else if (cmd.getName().equalsIgnoreCase("need") || cmd.getName().equalsIgnoreCase("nf")) {
			if((args.length == 1) && args[0].equalsIgnoreCase("faction")) {
				Bukkit.broadcastMessage(factionPrefix + " " + p.getName());
				Bukkit.broadcastMessage((ChatColor.GRAY + factionMessage));
				}
			}
		} else {
			return false;
		}
		return true;
	}
	
	public void loadConfig(){
		FileConfiguration cfg = this.getConfig();			
			// Copying defaults before saveConfig writes any missing keys to the config file on
			// disk.
			cfg.options().copyDefaults(true);
			saveConfig();
	}
}
