// Stand-in, not the real Bukkit API.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);

	Server getServer();
}
