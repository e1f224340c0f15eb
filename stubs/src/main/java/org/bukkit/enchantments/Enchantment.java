// Bukkit API stand-in.
package org.bukkit.enchantments;

public abstract class Enchantment {

	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public abstract String getName();

	@Override
	public boolean equals(Object other) {
		return other instanceof Enchantment && ((Enchantment) other).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}

}
