// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server newServer) {
		server = newServer;
	}

	public static Player getPlayer(String name) {
		// Exact name only; Bukkit's getPlayer also matches name prefixes.
		return server.getPlayer(name);
	}

}
