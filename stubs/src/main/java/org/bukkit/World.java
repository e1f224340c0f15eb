// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public String getName() {
		return "world";
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	// Reports the explosion; the stand-in breaks no blocks.
	public void createExplosion(Location location, float power) {
		System.out.println("explosion at " + location + " power " + power);
	}

}
