// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private Material type = Material.AIR;
	private boolean powered;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// A new Location on every call: moving it moves nothing else.
	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public boolean isBlockPowered() {
		return powered;
	}

	// The stand-in spreads no power.
	public boolean isBlockIndirectlyPowered() {
		return false;
	}

	public void setPowered(boolean powered) {
		this.powered = powered;
	}

}
