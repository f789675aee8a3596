// Bukkit API stand-in.
package org.bukkit.plugin;

/**
 * Holds only name and version; Bukkit's class also has getName.
 */
public record PluginDescriptionFile(String name, String version) {
	public String getVersion() {
		return version;
	}
}
