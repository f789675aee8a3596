// Bukkit server stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.logging.Level;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	public final List<String> ops;
	private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final PluginManager pluginManager = new PluginManager();
	private final TreeMap<String, Map<String, String>> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final JavaPlugin plugin;
	public final PluginDescriptionFile description;

	public Server(String... ops) throws Exception {
		this.ops = Arrays.asList(ops);
		Map<String, Object> yaml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands.putAll((Map) yaml.get("commands"));
		description = new PluginDescriptionFile((String) yaml.get("name"), String.valueOf(yaml.get("version")));
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] ops) throws Exception {
		new Server(ops).run(new Scanner(System.in));
	}

	public void run(Scanner console) {
		while (console.hasNextLine()) {
			line(console.nextLine());
		}
		plugin.onDisable();
	}

	public void line(String line) {
		String[] words = line.trim().split(" +");
		Player player = getPlayer(words[0]);
		if (player == null) {
			player = new Player(words[0], new Location(10 * players.size(), 64, 0));
			players.put(words[0], player);
		}
		String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : null;
		Player target = words.length > 2 ? getPlayer(words[2]) : null;
		if (label != null) {
			try {
				String usage = commands.get(label).get("usage");
				if (!plugin.onCommand(player, new Command(commands.ceilingKey(label)), label, Arrays.copyOfRange(words, 2, words.length))) {
					player.sendMessage(usage.replace("<command>", label));
				}
			} catch (RuntimeException e) {
				plugin.getLogger().log(Level.SEVERE, "Error in /" + label, e);
				// Bukkit's message for a failed command is longer than this.
				player.sendMessage("An internal error occurred");
			}
		} else if (target != null && words[1].equals("attacks")) {
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(target);
			pluginManager.callEvent(event);
			if (!event.cancelled) {
				// Each attack here costs exactly 1 health and the event names no damager; in
				// Bukkit the damage depends on the attack.
				target.setHealth(target.health - 1);
			}
		}
	}

	/**
	 * Matches whole names only, ignoring case; Bukkit's getPlayer also matches by name prefix.
	 */
	public Player getPlayer(String name) {
		Player player = players.get(name);
		return player != null && player.isOnline() ? player : null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
