// Stand-in, not the real Bukkit API.
package org.bukkit.plugin;

public record PluginDescriptionFile(String name, String version) {
	public String getVersion() {
		return version;
	}
}
