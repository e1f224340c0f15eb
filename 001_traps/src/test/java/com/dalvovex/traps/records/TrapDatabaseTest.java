/*
 * Checks TrapDatabase's rules per table. A record is found by its location hash, and insert keeps
 * an existing record. Update changes only keys already present and removes a record given a null
 * owner, and a table holds nothing until it is created.
 */
package com.dalvovex.traps.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Location;
import org.bukkit.World;
import org.junit.Test;

public class TrapDatabaseTest {

	private final World world = new World();
	private final TrapDatabase database = new TrapDatabase();

	private TrapRecord record(String owner, int x) {
		return new TrapRecord(owner, new Location(world, x, 64, 0));
	}

	private String ownerAt(int x) {
		// The owner is left null because only the location feeds the key.
		TrapRecord found = database.selectFrom("traps", record(null, x).getHash());
		return found == null ? null : found.playerName;
	}

	@Test
	public void insertKeepsTheFirstOwnerAndUpdateReplacesOrDeletesExistingOnly() {
		database.createTable("traps");
		database.insertInto("traps", record("alice", 1));
		database.insertInto("traps", record("bob", 1));
		assertEquals("alice", ownerAt(1));
		database.updateInto("traps", record("bob", 1));
		database.updateInto("traps", record("carol", 2));
		assertEquals("bob", ownerAt(1));
		assertNull(ownerAt(2));
		database.updateInto("traps", record(null, 1));
		assertNull(ownerAt(1));
	}

	@Test
	public void tableNeverCreatedDoesNothingAndCreateTableStartsEmpty() {
		database.insertInto("traps", record("alice", 1));
		assertNull(ownerAt(1));
		database.createTable("traps");
		database.insertInto("traps", record("alice", 1));
		// Creating the table again empties it.
		database.createTable("traps");
		assertNull(ownerAt(1));
	}

}
