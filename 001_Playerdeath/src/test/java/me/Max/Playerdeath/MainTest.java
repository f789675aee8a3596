/*
 * Drives the PlayerDeath plugin through a Server fed console lines, either "<sender> /<command>
 * <args>" or "<attacker> attacks <target>", and checks what the commands leave in the world, on
 * player fields and in chat. Each test gets a fresh server whose only op is Op. Message lists are
 * compared in full and in order, so one extra message breaks them.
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
		// A line with only a name makes Op join, at (0, 64, 0), and runs no command.
		server.line("Op");
		op = server.getPlayer("Op");
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		List<String> logged = new ArrayList<>();
		// add returns true, so the filter still lets each record through; the name must match
		// plugin.yml, as getLogger looks the logger up by the plugin name.
		Logger.getLogger("PlayerDeath").setFilter(record -> logged.add(record.getMessage()));
		new Server().run(new Scanner(""));
		assertEquals(List.of("PlayerDeath 1.0 is loaded!", "PlayerDeath is unloaded!"), logged);
	}

	@Test
	public void explode() {
		server.line("Op /explode Op");
		assertEquals(List.of(new Explosion(op.getLocation(), 4)), server.world.explosions);
	}

	@Test
	public void fire() {
		server.line("Op /fire Op");
		assertEquals(1000, op.fireTicks);
	}

	@Test
	public void death() {
		server.line("Op /death Op");
		assertEquals(0, op.health, 0);
	}

	@Test
	public void magicHealsAndKicks() {
		server.line("Op /death Op");
		server.line("Op /magic + Op");
		assertEquals(20, op.health, 0);
		assertTrue(op.messages.contains(ChatColor.GREEN + "You have been healed"));
		server.line("Op /magic - Op");
		assertFalse(op.isOnline());
	}

	@Test
	public void creeper() {
		server.line("Op /creeper Op 2");
		assertEquals(2, server.world.creatures.size());
		assertEquals(op.getLocation(), server.world.creatures.get(1).getLocation());
	}

	@Test
	public void sethealth() {
		server.line("Op /sethealth Op 5");
		assertEquals(5, op.health, 0);
	}

	@Test
	public void protectToggles() {
		server.line("Op /protect Op");
		server.line("Op /protect Op");
		assertTrue(op.messages.containsAll(List.of(ChatColor.GREEN + "You are now protected",
				ChatColor.GREEN + "You are no longer protected")));
	}

	@Test
	public void attackOnProtectedPlayerIsCancelled() {
		server.line("Op /protect Op");
		// Bob joins with this line; the attack on protected Op must be cancelled, while Op's
		// attack on Bob costs the fixed 1 health, 20 to 19.
		server.line("Bob attacks Op");
		server.line("Op attacks Bob");
		assertEquals(20, op.health, 0);
		assertEquals(19, server.getPlayer("Bob").health, 0);
	}

	@Test
	public void withoutPermissionNothingHappens() {
		server.line("Bob /death Op");
		// The usage line comes from the server, which sends it because onCommand returned false.
		assertEquals(List.of(ChatColor.RED + "You do not have permission", "/death <player>"),
				server.getPlayer("Bob").messages);
		assertEquals(20, op.health, 0);
	}

	@Test
	public void errorsAreToldThenUsage() {
		server.line("Op /explode");
		// Bob has sent no line in this test, so he is not a player and counts as offline.
		server.line("Op /creeper Bob 2");
		server.line("Op /sethealth Bob 5");
		server.line("Op /sethealth Op 25");
		assertEquals(List.of("Enter a Target", "/explode <player>", "Player is not Online", "/creeper <player> <number>",
				"Player is not Online", "/sethealth <player> <number 0-20>",
				"Enter a number less than 20", "/sethealth <player> <number 0-20>"), op.messages);
		for (String command : List.of("explode", "fire", "death", "magic +", "protect", "creeper Op", "sethealth Op")) {
			server.line("Op /" + command + " x");
		}
		// setHealth takes any value, so Op staying at 20 means the plugin itself must refuse -5.
		server.line("Op /sethealth Op -5");
		assertFalse(op.messages.contains("An internal error occurred"));
		assertTrue(server.world.creatures.isEmpty());
		assertEquals(20, op.health, 0);
	}
}
