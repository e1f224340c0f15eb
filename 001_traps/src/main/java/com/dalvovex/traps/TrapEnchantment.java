/*
 * Defines the custom enchantment with id 100 that marks trap items; it fits every item, conflicts
 * with nothing, and spans levels 0 to 30.
 */
package com.dalvovex.traps;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

public class TrapEnchantment extends Enchantment {
	
	public TrapEnchantment() {
		super(100);
	}

	public String getName() {
		return "Trap";
	}

	public int getMaxLevel() {
		return 30;
	}

	public int getStartLevel() {
		return 0;
	}

	public EnchantmentTarget getItemTarget() {
		return EnchantmentTarget.ALL;
	}

	public boolean conflictsWith(Enchantment e) {
		return false;
	}

	public boolean canEnchantItem(ItemStack is) {
		return true;
	}
	
}
