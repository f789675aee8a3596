/*
 * Bukkit plugin that logs when it is enabled and disabled and runs four commands, picked by
 * case-insensitive command name, on an online player named in the arguments. Each command first
 * checks the argument count and that the player is online, and sends a prompt and returns false if
 * either check fails.
 */
package me.Max.Playerdeath;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {

		getLogger().info("PlayerDeath is loaded!");
	}

	public void onDisable() {
		getLogger().info("PlayerDeath is unloaded!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// One permission gates every command; without it the sender only gets the red refusal.
		if (sender.hasPermission("PD.*")) {
			if (cmd.getName().equalsIgnoreCase("explode")) {
				float explosionPower = 4;
				// getPlayer returns null when no online player matches, so the lookup is repeated
				// only after this check passes.
				if (args.length != 1 || sender.getServer().getPlayer(args[0]) == null) {
					sender.sendMessage("Enter a Target");
					return false;
				} else {
					Player target = sender.getServer().getPlayer(args[0]);
					target.getWorld().createExplosion(target.getLocation(),
							explosionPower);
				}
			}
			if (cmd.getName().equalsIgnoreCase("Fire")) {
				if (args.length != 1 || Bukkit.getServer().getPlayer(args[0]) == null) {
					sender.sendMessage("Enter a Target");
					return false;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					// At 20 ticks per second, 1000 ticks is 50 seconds of burning.
					target.setFireTicks(1000);
					return true;

				}

			}
			if (cmd.getName().equalsIgnoreCase("Death")) {
				if (args.length != 1 || sender.getServer().getPlayer(args[0]) == null) {
					sender.sendMessage("Enter a Target");
					return false;
				} else {
					Player target = sender.getServer().getPlayer(args[0]);
					target.setHealth(0);

				}

			}
			if (cmd.getName().equalsIgnoreCase("magic")) {
				// magic takes a symbol then a name, so "magic + Steve" sets Steve's health to 20;
				// symbols other than "-" or "+" do nothing.
				if (args.length != 2 || sender.getServer().getPlayer(args[1]) == null) {
					sender.sendMessage("Enter a Target or Symbol");
					return false;
				} else if (args[0].equalsIgnoreCase("-")) {
					Player target = sender.getServer().getPlayer(args[1]);
					target.kickPlayer("Poof!");
				} else if (args[0].equalsIgnoreCase("+")) {
					Player target = sender.getServer().getPlayer(args[1]);
					target.setHealth(20);
					sender.sendMessage(ChatColor.GREEN + "You have been healed");
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You do not have this permission");

		}
		return false;
	}
}
