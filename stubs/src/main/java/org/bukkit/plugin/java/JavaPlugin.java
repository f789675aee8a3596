// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * A plain logger named for the plugin; Bukkit's plugin logger prefixes each message.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getDescription().name());
	}

	public PluginDescriptionFile getDescription() {
		return getServer().description;
	}
}
