// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	public Logger getLogger() {
		// A new logger on each call, printing to standard output without Bukkit's plugin-name
		// prefix.
		return new Logger(null, null) {
			@Override
			public void log(LogRecord record) {
				System.out.println("[" + record.getLevel() + "] " + record.getMessage());
			}
		};
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

}
