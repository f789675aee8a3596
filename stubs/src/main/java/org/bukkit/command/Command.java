// Stand-in, not the real Bukkit API.
package org.bukkit.command;

public record Command(String name) {
	public String getName() {
		return name;
	}
}
