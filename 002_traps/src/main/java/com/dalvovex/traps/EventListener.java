/*
 * Handles the trap life cycle: a chat message of exactly "trap" hands out enchanted gravel,
 * placing that gravel fires a custom PlaceTrap event, and the PlaceTrap handler stores the block's
 * location in the static table shared through Trap. A later redstone update on a block whose
 * location is in that table sets off an explosion there.
 */
package com.dalvovex.traps;

import com.dalvovex.traps.events.PlaceTrap;
import com.dalvovex.traps.records.TrapRecord;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Main EventListener.
 */
public class EventListener implements Listener {
    @EventHandler
    public void chat(PlayerChatEvent event) {
        if ("trap".equals(event.getMessage())) {
            // Gives 13 gravel items; the trap enchantment at level 30 is what later marks them as
            // traps, added unsafely so the level and item type are not checked.
            ItemStack traps = new ItemStack(Material.GRAVEL, 13);
            traps.addUnsafeEnchantment(new TrapEnchantment(), 30);
            event.getPlayer().getInventory().addItem(traps);
        }
    }

    @EventHandler
    public void placeBlock(BlockPlaceEvent event) {
        if (event.getBlock().getType() == Material.GRAVEL) {
            // Only gravel that carries the trap enchantment becomes a trap; ordinary gravel is
            // ignored.
            if (event.getItemInHand().containsEnchantment(new TrapEnchantment())) {
                Bukkit.getServer().getPluginManager().callEvent(new PlaceTrap(event.getBlock(), event.getPlayer()));
            }
        }
    }

    @EventHandler
    public void placeTrap(PlaceTrap event) {
        Trap.trapDatabase.insertInto("mainTraps", new TrapRecord("sampleplayer", event.getBlock().getLocation()));
        Location camoblock = event.getBlock().getLocation();
        // Location.add changes this Location in place and returns it, so camoblock now points one
        // block below the trap.
        camoblock = camoblock.add(0, -1, 0);
        // Sneaking while placing disguises the trap by copying the type of the block beneath it.
        if (event.getPlayer().isSneaking()) {
            event.getBlock().setType(camoblock.getBlock().getType());
        }
    }

    @EventHandler
    public void redstoneActivated(BlockPhysicsEvent event) {
        Location possibleActivated = event.getBlock().getLocation();
        if (event.getBlock().isBlockPowered() || event.getBlock().isBlockIndirectlyPowered()) {
            if (event.getBlock().isBlockPowered() || event.getBlock().isBlockIndirectlyPowered()) {
                // The powered block's location is the lookup key; a null result means no trap is
                // stored there.
                TrapRecord getTrap = Trap.trapDatabase.selectFrom("mainTraps", possibleActivated.toString());
                if (getTrap != null) {
                    // Explosion of power 4 centered on the powered block.
                    getTrap.trapLocation.getWorld().createExplosion(possibleActivated, 4);
                    Trap.trapDatabase.updateInto("mainTraps", new TrapRecord(null, possibleActivated));
                }
            }
        }
    }
}
