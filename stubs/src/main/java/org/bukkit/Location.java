// Bukkit API stand-in.
package org.bukkit;

/**
 * Lacks Bukkit's yaw and pitch.
 */
public record Location(World world, double x, double y, double z) {
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
}
