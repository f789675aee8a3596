/*
 * Checks the PlayerDeath plugin through a Server driven by console lines: enable and disable
 * logging, every command aimed first at an absent player and then at Op, and refusal for a sender
 * who is not an op.
 */
package me.Max.Playerdeath;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World.Explosion;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private Server server;
	private Player op;

	@Before
	public void start() throws Exception {
		server = new Server("Op");
		server.line("Op");
		op = server.getPlayer("Op");
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		List<String> logged = new ArrayList<>();
		Logger.getLogger("PlayerDeath").setFilter(record -> logged.add(record.getMessage()));
		new Server().run(new Scanner(""));
		assertEquals(List.of("PlayerDeath is loaded!", "PlayerDeath is unloaded!"), logged);
	}

	@Test
	public void commandsActOnTheTarget() {
		for (String command : List.of("explode", "fire", "death", "magic +")) {
			// Bob has sent no line, so getPlayer gives null for him; a command that throws would
			// leave the server's catch-all message, which the next line rules out.
			server.line("Op /" + command + " Bob");
		}
		assertFalse(op.messages.contains("An internal error occurred"));
		server.line("Op /explode Op");
		server.line("Op /fire Op");
		server.line("Op /death Op");
		assertEquals(List.of(new Explosion(op.getLocation(), 4)), server.world.explosions);
		assertEquals(1000, op.fireTicks);
		assertEquals(0, op.health, 0);
		server.line("Op /magic + Op");
		assertEquals(20, op.health, 0);
		assertTrue(op.messages.contains(ChatColor.GREEN + "You have been healed"));
		// Kicking marks Op offline, so isOnline turns false.
		server.line("Op /magic - Op");
		assertFalse(op.isOnline());
	}

	@Test
	public void withoutPermissionNothingHappens() {
		server.line("Bob /death Op");
		assertEquals(ChatColor.RED + "You do not have this permission", server.getPlayer("Bob").messages.get(0));
		assertEquals(20, op.health, 0);
	}
}
