/*
 * Plugin entry point that sets up the shared trap table, registers EventListener and handles the
 * /trap command. With no arguments the command gives the player 13 gravel carrying TrapEnchantment
 * at level 30, which EventListener recognises on placement. "safe" sets or toggles the player's
 * entry in EventListener.ignoreList, and "camo" sets or clears their disguise material in
 * EventListener.camoMode. Console senders only get a refusal message.
 */
package com.dalvovex.traps;

import com.dalvovex.traps.records.TrapDatabase;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Trap extends JavaPlugin {
	
	public static Logger log = null;
	
	public static TrapDatabase trapDatabase = new TrapDatabase();
	
	private static Trap trap;
	
	@Override
	public void onEnable() {
		
		// The table must exist before any listener runs, because TrapDatabase ignores inserts into
		// unknown tables.
		initialize();
		
		log = this.getLogger();
		log.info("Plugin Enabled");
		this.getServer().getPluginManager().registerEvents(new EventListener(), this);
	}

	public void onDisable() {
		// log is assigned in onEnable, so this depends on the plugin having been enabled first.
		log.info("Plugin Disabled");
	}

	@SuppressWarnings({ "static-access" })
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("trap")){
			if (!(sender instanceof Player)) {
				sender.sendMessage("This command can only be run by a player.");
			} else {
				Player player = (Player)sender;
				
				if (args.length == 0) {
					ItemStack trapStack = new ItemStack(Material.GRAVEL, 13);
					// The unsafe variant adds the enchantment without Bukkit's item and level
					// checks.
					trapStack.addUnsafeEnchantment(new TrapEnchantment(), 30);
					player.getInventory().addItem(trapStack);
				}
				if (args.length >= 1) {
					if ("safe".equals(args[0])) {
						// With exactly two arguments only "on" or "off" act; any other second word
						// does nothing.
						if (args.length == 2) {
							if ("on".equals(args[1])) {
								EventListener.ignoreList.add(player);
								player.sendMessage("Your saftey has been turned on.");
							} else if ("off".equals(args[1])) {
								EventListener.ignoreList.remove(player);
								player.sendMessage("Your saftey has been turned off.");
							}
						} else {
							// One argument, or three or more, flips the current state.
							if (EventListener.ignoreList.contains(player)) {
								EventListener.ignoreList.remove(player);
							} else {
								EventListener.ignoreList.add(player);
							}
							player.sendMessage("Your saftey has been toggled.");
						}
					} else if ("camo".equals(args[0])) {
						if (args.length == 2 && !args[1].equals("none")) {
							// The name is looked up in upper case; an unknown name is ignored.
							Material camomat = Material.getMaterial(args[1].toUpperCase());
							if (camomat != null) {
								EventListener.camoMode.put(player, camomat);
							}
						} else if (args.length == 1 || args.length == 2 && args[1].equals("none")) {
							EventListener.camoMode.remove(player);
						}
					}
				}
			}
			// Returning true for every /trap call stops Bukkit from printing the command's usage
			// text.
			return true;
		}
		return false;
	}
	
	public static void initialize() {
		trap = new Trap();
		
		trapDatabase.createTable("mainTraps");
	}
	
}
