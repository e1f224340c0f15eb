/*
 * Stores trap records keyed by their location string. insert never overwrites an existing key,
 * update acts only on keys already present, and select returns null for unknown keys.
 */
package com.dalvovex.traps.records;

import java.util.HashMap;
import java.util.Map;

public class TrapTable {
	
	private Map<String, TrapRecord> tableRecords = new HashMap<String, TrapRecord>();
	
	public void insert (TrapRecord newRecord) {
		// A second trap at the same location is dropped, so the first owner stays.
		if (!tableRecords.containsKey(newRecord.getHash())) {
			tableRecords.put(newRecord.getHash(), newRecord);
		}
	}
	
	/**
	 * An update with an owner replaces the stored record; an update for an absent key is ignored.
	 */
	public void update (TrapRecord newRecord) {
		if (tableRecords.containsKey(newRecord.getHash())) {
			if (newRecord.playerName != null) {
				tableRecords.put(newRecord.getHash(), newRecord);
			} else if (newRecord.playerName == null) {
				// A record without an owner removes the trap
				tableRecords.remove(newRecord.getHash());
			}
		}
	}
	
	public TrapRecord select (String trapHash) {
		if (tableRecords.containsKey(trapHash)) {
			return tableRecords.get(trapHash);
		}
		return null;
	}
	
}
