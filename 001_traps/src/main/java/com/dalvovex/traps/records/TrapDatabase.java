/*
 * Keeps named TrapTables in a map and passes insert, update and select calls to the table with the
 * given name. Calls naming a table never created do nothing, and selectFrom then returns null.
 */
package com.dalvovex.traps.records;

import java.util.HashMap;
import java.util.Map;

public class TrapDatabase {
	
	Map<String, TrapTable> dataTables = new HashMap<String, TrapTable>();
	
	public void insertInto (String tableName, TrapRecord toInsert) {
		if (dataTables.containsKey(tableName)) {
			TrapTable trapTable = dataTables.get(tableName);
			trapTable.insert(toInsert);
		}
	}
	
	public void updateInto (String tableName, TrapRecord toUpdate) {
		if (dataTables.containsKey(tableName)) {
			TrapTable trapTable = dataTables.get(tableName);
			trapTable.update(toUpdate);
		}
	}
	
	public TrapRecord selectFrom (String tableName, String recordHash) {
		if (dataTables.containsKey(tableName)) {
			TrapTable trapTable = dataTables.get(tableName);
			return trapTable.select(recordHash);
		}
		return null;
	}
	
	/**
	 * A second call with the same name replaces the table and drops all its records.
	 */
	public void createTable (String tableName) {
		TrapTable trapTable = new TrapTable();
		dataTables.put(tableName, trapTable);
	}
	
}
