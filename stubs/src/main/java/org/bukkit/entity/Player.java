// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private String name;
	private World world = new World();
	private boolean op;

	public Player(String name) { this.name = name; }

	public void setOp(boolean op) { this.op = op; }
	/**
	 * Op status alone decides here; Bukkit checks the named permission.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public World getWorld() { return world; }
	public Location getLocation() { return new Location(world, 0, 64, 0); }
}
