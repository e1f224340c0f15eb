/*
 * Bukkit event that carries a block and a player, both fixed in the constructor and read back
 * through the getters.
 */
package com.dalvovex.traps.events;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BreakTrap extends Event {

	private static final HandlerList handlers = new HandlerList();

	private Block block;
	private Player player;

	public BreakTrap(Block block, Player player) {
		this.block = block;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	/**
	 * Bukkit finds a custom event's listeners through this static method, so it and getHandlers
	 * return one shared list.
	 */
	public static HandlerList getHandlerList() {
		return handlers;
	}

}
