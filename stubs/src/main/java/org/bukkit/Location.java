// Stand-in, not the real Bukkit API.
package org.bukkit;

public record Location(double x, double y, double z) {
}
