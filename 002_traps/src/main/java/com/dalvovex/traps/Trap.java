/*
 * Plugin entry point: on enable it creates the mainTraps table in the static trapDatabase that
 * EventListener also uses, then sets up the logger and registers the listener.
 */
package com.dalvovex.traps;

import com.dalvovex.traps.records.TrapDatabase;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 Main plugin class
 */

public class Trap extends JavaPlugin {
    public static Logger log = null;
    public static TrapDatabase trapDatabase = new TrapDatabase();
    private static Trap trap;

    public void onEnable() {
        // initialize runs before log is assigned, so it must not log anything.
        initialize();
        log = getLogger();
        log.info("Plugin Enabled");
        getServer().getPluginManager().registerEvents(new EventListener(), this);
    }

    public void onDisable() {
        log.info("Plugin Disabled");
    }

    public static void initialize() {
        trap = new Trap();
        trapDatabase.createTable("mainTraps");
    }
}
