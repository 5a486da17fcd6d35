/*
 * Handles the fireworks command: a player with the "fireworks" permission triggers an optional
 * server-wide broadcast, then a series of scheduled tasks, each setting off perRun zero-power
 * explosions at random points around that player. All settings are read from the plugin config in
 * the constructor, so the config must already hold its defaults when this object is built.
 */
package com.taltetec.fireworks;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FireworksCommand implements CommandExecutor {

	private FireworksPlugin plugin;
	
	private int radius = 30;
	private int perRun = 15;
	private int perCommand = 20;
	private long interval = 5L;
	
	private boolean sendMessage = true;
	private String message = "Happy New Year!";
	
	private String permissionError = "You don't have the permission to use this command.";
	
	private String messageColor;
	
	/**
	 * Each config read replaces the field's initial value; interval is read as an int and widened
	 * to long.
	 */
	public FireworksCommand(FireworksPlugin p) {
		this.plugin = p;
		this.radius = plugin.getConfig().getInt("radius");
		this.perRun = plugin.getConfig().getInt("perRun");
		this.perCommand = plugin.getConfig().getInt("perCommand");
		this.interval = plugin.getConfig().getInt("interval");
		this.sendMessage = plugin.getConfig().getBoolean("sendMessage");
		this.message = plugin.getConfig().getString("message");
		this.messageColor = plugin.getConfig().getString("messageColor");
		this.permissionError = plugin.getConfig().getString("permissionMessage");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player player = (Player) sender;
		
		if (player.hasPermission("fireworks")) {
			if (sendMessage) {
				// messageColor must name a ChatColor constant such as GOLD, or valueOf throws
				// before any fireworks are scheduled.
				plugin.getServer().broadcastMessage(ChatColor.valueOf(messageColor) + message);
			}
			
			// Task i runs after interval * i ticks; with perCommand 20 and interval 5 the runs
			// fall at ticks 0, 5, ..., 95.
			for(int i = 0; i < perCommand; i++) {
				plugin.getServer().getScheduler()
				.scheduleSyncDelayedTask(plugin, new FireWorks(this, player), interval * i);
				}
			return true;
		} else {
			player.sendMessage(permissionError);
			return true;
		}
			
	}
	
	public void makeFireworks(Player player) {
		for(int i = 0; i < perRun; i++)	{
			player.getWorld().createExplosion(this.getRandomLocation(player) ,0f);
		}
	}
	
	// Random point within radius of the player horizontally, at a height of 80 +/- 15
	private Location getRandomLocation(Player player) {
		Location pl = player.getLocation();
		double xp = pl.getX();
		double yp = pl.getY();
		double zp = pl.getZ();
		
		// The offset is uniform in [0, radius) and the coin flip below picks its sign, so X stays
		// within radius of the player on either side; Z works the same way.
		double x = Math.random() * radius;
		if((Math.random() * 10) < 5)
		{
			xp = xp - x;
		} else { xp = xp + x; }
		
		double z = Math.random() * radius;
		if((Math.random() * 10) < 5)
		{
			zp = zp - z;
		} else { zp = zp + z; }
		
		// Height ignores the player's Y: yp is replaced by 80 plus or minus less than 15, so it
		// always lands strictly between 65 and 95.
		double y = Math.random() * 15;
		if((Math.random() * 10) < 5)
		{
			yp = 80 - y;
		} else { yp = 80 + y; }
		
		return new Location(player.getWorld(), xp, yp, zp);
	}
	
	private class FireWorks implements Runnable {
		private FireworksCommand command;
		private Player player;
		
		public FireWorks(FireworksCommand command, Player player) {
			this.command = command;
			this.player = player;
		}
		
		@Override
		public void run() {
			command.makeFireworks(player);
		}
		
		
	}
}
