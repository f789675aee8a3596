// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
	private final String name;
	private final Location location;
	private boolean online = true;
	public double health = 20;
	public int fireTicks;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	/**
	 * Ignores the permission asked for and only checks the op list, unlike Bukkit.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return getServer().ops.contains(name);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " is sent: " + message);
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		System.out.println(name + " fire ticks set to " + ticks);
	}

	/**
	 * Accepts any value, where Bukkit rejects health outside 0 to the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		System.out.println(name + " health set to " + health);
	}

	public void kickPlayer(String reason) {
		online = false;
		System.out.println(name + " kicked: " + reason);
	}

	public boolean isOnline() {
		return online;
	}
}
