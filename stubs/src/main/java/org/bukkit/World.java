// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	public record Explosion(Location location, float power) {
	}

	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Entity> creatures = new ArrayList<>();

	public void createExplosion(Location location, float power) {
		explosions.add(new Explosion(location, power));
		System.out.println("explosion of power " + power + " at " + location);
	}

	/**
	 * Returns nothing, while Bukkit returns the spawned creature.
	 */
	public void spawnCreature(Location location, EntityType type) {
		creatures.add(() -> location);
		System.out.println(type + " spawned at " + location);
	}
}
