// Bukkit API stand-in.
package org.bukkit;

public enum Material {

	/**
	 * Far fewer constants than Bukkit's Material.
	 */
	AIR, STONE, GRASS, DIRT, COBBLESTONE, SAND, GRAVEL;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}

}
