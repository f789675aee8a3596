/*
 * Runs permission-gated admin commands against a player named in the arguments: explode, ignite,
 * kill, kick or heal, spawn creepers, set health and toggle protection. It also shields protected
 * players from damage dealt by entities. The protect list is the only shared state: the protect
 * command writes it and the damage handler reads it. Because onEnable registers this instance as a
 * listener, the damage handler only runs after the plugin is enabled.
 */
package me.Max.Playerdeath;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One class serves as both the plugin entry point and the event listener, so the command code and
 * the handler can share the protect field.
 */
public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		// EventListener 'implements Listener' class is the main class
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("PlayerDeath " + getDescription().getVersion() + " is loaded!");
	}

	@Override
	public void onDisable() {
		getLogger().info("PlayerDeath is unloaded!");
	}

	/**
	 * Player names that are currently protected, kept only in memory by this instance; lookups use
	 * String equals, so they are case-sensitive.
	 */
	ArrayList<String> protect = new ArrayList<String>();

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String label, final String[] args) {
		// A sender without this permission gets the refusal, and no command runs.
		if (sender.hasPermission("PD.*")) {

			// explode command
			if (cmd.getName().equalsIgnoreCase("explode")) {
				// A power of 4 matches a TNT blast.
				final float explosionPower = 4f;
				// The empty branch acts as a guard: execution continues only with exactly one
				// argument naming a player the server can find.
				if (args.length == 1 && sender.getServer().getPlayer(args[0]) != null) {
				} else {
					sender.sendMessage("Enter a Target");
					return false;
				}

				Player target = sender.getServer().getPlayer(args[0]);

				target.getWorld().createExplosion(target.getLocation(),
						explosionPower);
			}

			// fire command
			if (cmd.getName().equalsIgnoreCase("Fire")) {
				if (args.length == 1 && Bukkit.getServer().getPlayer(args[0]) != null) {
				} else {
					sender.sendMessage("Enter a Target");
					return false;
				}
				final Player target = Bukkit.getServer().getPlayer(args[0]);
				// At 20 ticks per second, 1000 ticks keeps the target burning for about 50
				// seconds.
				target.setFireTicks(1000);

				return true;
			}

			// instant death
			if (cmd.getName().equalsIgnoreCase("Death")) {
				if (args.length == 1 && sender.getServer().getPlayer(args[0]) != null) {

				} else {
					sender.sendMessage("Enter a Target");
					return false;
				}

				final Player target = sender.getServer().getPlayer(args[0]);

				target.setHealth(0);
			}

			// magic
			if (cmd.getName().equalsIgnoreCase("magic")) {
				// Here args[0] is the symbol and args[1] is the player; a symbol other than "-" or
				// "+" passes the guard but does nothing.
				if (args.length == 2 && sender.getServer().getPlayer(args[1]) != null) {
				} else {
					sender.sendMessage("Enter a Target or Symbol");
					return false;
				}
				// kick player
				if (args[0].equalsIgnoreCase("-")) {
					final Player target = sender.getServer().getPlayer(
							args[1]);
					target.kickPlayer("Poof!");
					// heal player
				} else if (args[0].equalsIgnoreCase("+")) {
					final Player target = sender.getServer().getPlayer(
							args[1]);

					target.setHealth(20);
					// This confirmation is sent to the command sender.
					sender.sendMessage(ChatColor.GREEN + "You have been healed");
				}
			}

			// Create a lot of creeper's on you :D
			if (cmd.getName().equalsIgnoreCase("creeper")) {
				// The pattern accepts a leading minus, so "-3" passes here and the loop below then
				// runs zero times.
				if (args.length == 2 && args[1].matches("-?\\d+")) {

				} else {
					sender.sendMessage("Usage: /creeper <player> <number>");
					return false;
				}

				// Unlike the other commands, the target is looked up only after the arguments are
				// validated, so an offline name gets its own message below.
				Player target = sender.getServer().getPlayer(args[0]);

				if (target != null && target.isOnline()) {
					// A value of 0 or less spawns nothing.
					int count = Integer.parseInt(args[1]);

					Location location = target.getLocation();

					for (int i = 0; i < count; i++) {
						target.getWorld().spawnCreature(location,
								EntityType.CREEPER);
					}
				} else {
					sender.sendMessage("Player is not Online");
				}
			}

			// set a players health
			if (cmd.getName().equalsIgnoreCase("sethealth")) {
				// Only unsigned digits pass, so negative values are rejected here; "25" passes but
				// is refused at the range check.
				if (args.length == 2 && args[1].matches("\\d+")) {

				} else {
					sender.sendMessage("Usage: /sethealth <player> <number 0-20>");
					return false;
				}

				Player target = sender.getServer().getPlayer(args[0]);

				final int toset = Integer.parseInt(args[1]);

				if (target != null && target.isOnline()) {

					// 20 is full health at the default maximum.
					if (toset <= 20) {
						target.setHealth(toset);

					} else if (toset > 20) {
						sender.sendMessage("Enter a number less than 20");
					}

				} else {
					sender.sendMessage("Player is not Online");
				}
			}

			// Protect player from explosions, pvp, and mob dying
			if (cmd.getName().equalsIgnoreCase("protect")) {
				if (args.length == 1 && sender.getServer().getPlayer(args[0]) != null) {

				} else {
					sender.sendMessage("Usage: /protect <player>");
					return false;
				}

				Player target = sender.getServer().getPlayer(args[0]);

				// Each call toggles the name: the first /protect Steve adds it and a second one
				// removes it.
				if (!protect.contains(target.getName())) {
					protect.add(target.getName());
					target.sendMessage(ChatColor.GREEN + "You are now protected");
				} else if (protect.contains(target.getName())) {
					protect.remove(target.getName());
					target.sendMessage(ChatColor.GREEN + "You are no longer protected");
				}
			}

		} else {
			sender.sendMessage(ChatColor.RED + "You do not have permission");
			return false;
		}
		return false;
	}
	
	// cancel damage from entities for protected players
	@EventHandler
	public void onEntityDamage(final EntityDamageByEntityEvent event) {
		Entity entity = event.getEntity();
        // Only player victims are checked; a protected name cancels any entity damage, including
        // from mobs, players and explosions caused by entities.
        if (entity instanceof Player) {
        	if(protect.contains(((Player)entity).getName())) {
        		 event.setCancelled(true);	
        	}
        } else {
        	// For non-player victims, this clears any cancellation set by listeners that ran
        	// earlier.
        	event.setCancelled(false);
        }
	}
}
