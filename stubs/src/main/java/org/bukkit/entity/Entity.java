// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	/**
	 * All entities share one world here; Bukkit returns the entity's own world.
	 */
	default World getWorld() {
		return Bukkit.getServer().world;
	}
}
