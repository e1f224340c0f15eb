/*
 * Declares a Bukkit listener type that has no event handlers.
 */
package com.dalvovex.traps;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	
}
