// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private FileConfiguration config;
	private Map<Object, Command> commands = new HashMap<>();

	public void init(Server server, PluginDescriptionFile description, File dataFolder) throws IOException {
		this.server = server;
		this.description = description;
		// The config is read eagerly here; Bukkit loads config.yml on the first getConfig call.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
		description.getCommands().keySet().forEach(name -> commands.put(name, new Command()));
	}

	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return server; }
	public Command getCommand(String name) { return commands.get(name); }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public void onEnable() {}
	public void onDisable() {}
}
