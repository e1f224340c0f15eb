/*
 * Turns placements of trap-enchanted gravel into trap records and sets off a recorded trap when
 * its block is powered. Block place and break events are fired again as custom PlaceTrap and
 * BreakTrap events, whose handlers read and write the "mainTraps" table in the static
 * Trap.trapDatabase, keyed by the block location's string form. Placing while sneaking disguises
 * the trap using the player's camoMode entry or the block underneath. Both static collections are
 * filled by the /trap command.
 */
package com.dalvovex.traps;

import com.dalvovex.traps.events.BreakTrap;
import com.dalvovex.traps.events.PlaceTrap;
import com.dalvovex.traps.records.TrapRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class EventListener implements Listener {
	
	/**
	 * Per-player disguise material set by "/trap camo"; it takes priority over the block
	 * underneath.
	 */
	public static Map<Player, Material> camoMode = new HashMap<Player, Material>();
	public static List<Player> ignoreList = new ArrayList<Player>();
	
	@EventHandler
	public void placeBlock(BlockPlaceEvent e) {
		if (e.getBlock().getType() == Material.GRAVEL && e.getItemInHand().containsEnchantment(new TrapEnchantment())) {
			PlaceTrap placeTrapEvent = new PlaceTrap(e.getBlock(), e.getPlayer());
			Bukkit.getServer().getPluginManager().callEvent(placeTrapEvent);
		}
	}
	
	@EventHandler
	public void breakBlock(BlockBreakEvent e) {
		// Every broken block fires BreakTrap whatever its type; breakTrap keeps only the breaks at
		// recorded locations.
		BreakTrap breakTrapEvent = new BreakTrap(e.getBlock(), e.getPlayer());
		Bukkit.getServer().getPluginManager().callEvent(breakTrapEvent);
	}
	
	@SuppressWarnings("static-access")
	@EventHandler
	public void breakTrap(BreakTrap e) {
		if (Trap.trapDatabase.selectFrom("mainTraps", e.getBlock().getLocation().toString()) != null) {
			// A record with a null owner makes TrapTable.update delete the entry at that location.
			Trap.trapDatabase.updateInto("mainTraps", new TrapRecord(null, e.getBlock().getLocation()));
		}
	}
	
	@SuppressWarnings("static-access")
	@EventHandler
	public void placeTrap(PlaceTrap e) {
		// If a record already exists at this location, the insert keeps the earlier owner.
		Trap.trapDatabase.insertInto("mainTraps", new TrapRecord(e.getPlayer().getName(), e.getBlock().getLocation()));
		
		Location camoblock = e.getBlock().getLocation();
		// Location.add changes this copy in place, so camoblock now points one block below the
		// trap.
		camoblock = camoblock.add(0D, -1D, 0D);
		
		if (e.getPlayer().isSneaking()) {
			// An explicit camo setting takes priority over copying the block below.
			if (!(camoblock.getBlock().getType() == Material.AIR) && !camoMode.containsKey(e.getPlayer())) {
				e.getBlock().setType(camoblock.getBlock().getType());
			} else if (camoMode.containsKey(e.getPlayer())) {
				e.getBlock().setType(camoMode.get(e.getPlayer()));
			}
		}
	}
	
	@EventHandler
	public void redstoneActivated(BlockPhysicsEvent e) {
		Location possibleActivated = e.getBlock().getLocation();
		
		if (e.getBlock().isBlockPowered() || e.getBlock().isBlockIndirectlyPowered()) {
			if (e.getBlock().isBlockPowered() || e.getBlock().isBlockIndirectlyPowered()) {
				@SuppressWarnings("static-access")
				TrapRecord getTrap = Trap.trapDatabase.selectFrom("mainTraps", possibleActivated.toString());
				if (getTrap != null) {
					// Power 4 explosion centred on the trap block.
					getTrap.trapLocation.getWorld().createExplosion(possibleActivated, 4F);
					String trippedBy = "Someone";
					// The owner may be offline
					if (Bukkit.getPlayer(getTrap.playerName) != null) {
						Bukkit.getPlayer(getTrap.playerName).sendMessage("Your Trap was tripped by ".concat(trippedBy));
					}
					
					// Removing the record means each trap can explode at most once.
					Trap.trapDatabase.updateInto("mainTraps", new TrapRecord(null, possibleActivated));
				}
			}
		}
	}
	
}
