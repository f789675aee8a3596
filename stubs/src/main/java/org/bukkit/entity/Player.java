// Stand-in, not the real Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
	private final String name;
	private final Location location;
	private final boolean op;
	private boolean online = true;
	public double health = 20;
	public int fireTicks;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.location = location;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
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
