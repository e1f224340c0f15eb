/*
 * Pairs an owner name with a trap location. The location's string form is the key tables store the
 * record under, and a null owner asks TrapTable.update to delete.
 */
package com.dalvovex.traps.records;

import org.bukkit.Location;

public class TrapRecord {
	
	public String playerName;
	public Location trapLocation;
	
	public TrapRecord(String setPlayerName, Location setLocation) {
		playerName = setPlayerName;
		trapLocation = setLocation;
	}
	
	public TrapRecord setLocation(Location newLocation) {
		trapLocation = newLocation;
		return this;
	}
	
	public TrapRecord setName(String newName) {
		playerName = newName;
		return this;
	}
	
	public String getHash() {
		return trapLocation.toString();
	}
	
}
