// Bukkit API stand-in.
package org.bukkit;

public class World {
	/**
	 * Prints instead of exploding.
	 */
	public void createExplosion(Location l, float power) {
		System.out.printf("Explosion at %.1f, %.1f, %.1f, power %s%n", l.getX(), l.getY(), l.getZ(), power);
	}
}
