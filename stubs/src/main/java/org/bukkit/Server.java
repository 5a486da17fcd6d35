// Bukkit server stand-in.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private Map<String, Player> players = new LinkedHashMap<>();
	private org.bukkit.command.CommandSender console = System.out::println;
	private TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();

	public static void main(String[] args) throws Exception {
		new Server().run(System.in, new File("plugins"));
	}

	public void run(InputStream in, File pluginsFolder) throws Exception {
		var description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
		for (Scanner lines = new Scanner(in); lines.hasNextLine(); ) {
			String[] words = lines.nextLine().split(" ");
			if (words.length < 2) continue;
			boolean op = words[0].equals("op");
			Player player = players.computeIfAbsent(words[op ? 1 : 0], Player::new);
			var command = plugin.getCommand(words[1]);
			if (op) player.setOp(true);
			else if (command != null) command.getExecutor().onCommand(words[0].equals("console") ? console : player, command, words[1], Arrays.copyOfRange(words, 2, words.length));
			tasks.values().forEach(list -> list.forEach(Runnable::run));
			tasks.clear();
		}
		plugin.onDisable();
	}

	public void broadcastMessage(String message) { players.values().forEach(player -> player.sendMessage(message)); }

	public Server getScheduler() { return this; }

	/**
	 * Here delay only orders tasks, which all run after each input line, and the plugin is
	 * ignored; Bukkit waits delay ticks and returns a task id.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(delay, d -> new ArrayList<>()).add(task); }
}
