// Bukkit API stand-in.
package org.bukkit.event;

public abstract class Event {

	// The stand-in's PluginManager keeps the handlers, so an event needs no list of its own.
	public HandlerList getHandlers() {
		return new HandlerList();
	}

}
