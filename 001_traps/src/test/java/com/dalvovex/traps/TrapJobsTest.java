/*
 * Runs the plug-in through the line-driven Server and checks what it prints. It covers the /trap
 * command and its safe and camo options, which placed gravel becomes a trap, and what breaking or
 * powering a trap does.
 */
package com.dalvovex.traps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import org.bukkit.Server;

public class TrapJobsTest {

	private final PrintStream systemOut = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final Server server = new Server();

	@Before
	public void start() throws ReflectiveOperationException {
		// Redirected before start, so the enable log lands in the buffer.
		System.setOut(new PrintStream(printed, true));
		server.start();
	}

	@After
	public void restoreOutput() {
		System.setOut(systemOut);
	}

	private String type(String... lines) {
		// Cleared first, so each call returns only what its own lines printed.
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString().trim();
	}

	@Test
	public void enableAndDisableAreLogged() {
		assertEquals("[INFO] Plugin Enabled", printed.toString().trim());
		server.stop();
		assertEquals("[INFO] Plugin Enabled" + System.lineSeparator() + "[INFO] Plugin Disabled", printed.toString().trim());
	}

	@Test
	public void trapGivesThirteenTrapGravelToPlayersOnly() {
		// Inventory lines read type, amount, then each enchantment's name and level: one stack of
		// 13 GRAVEL with Trap at level 30.
		assertEquals("GRAVEL 13 Trap 30", type("alice /trap", "alice inventory"));
		assertEquals("[console] This command can only be run by a player.", type("console /trap"));
	}

	@Test
	public void safeJoinsLeavesAndTogglesTheIgnoreList() {
		assertEquals("[sam] Your saftey has been turned on.", type("sam /trap safe on"));
		Player sam = Bukkit.getPlayer("sam");
		assertTrue(EventListener.ignoreList.contains(sam));
		assertEquals("[sam] Your saftey has been turned off.", type("sam /trap safe off"));
		assertFalse(EventListener.ignoreList.contains(sam));
		// A bare safe flips the state, and it was off, so sam is back in the list.
		assertEquals("[sam] Your saftey has been toggled.", type("sam /trap safe"));
		assertTrue(EventListener.ignoreList.contains(sam));
	}

	@Test
	public void camoSetsAndClearsTheCamouflage() {
		type("set 0 4 0 DIRT", "alice /trap", "alice sneak on");
		assertEquals("STONE", type("alice /trap camo STONE", "alice place GRAVEL 0 5 0", "look 0 5 0"));
		assertEquals("DIRT", type("alice /trap camo none", "alice place GRAVEL 0 5 0", "look 0 5 0"));
		// A bare camo clears SAND just as none does.
		assertEquals("DIRT", type("alice /trap camo SAND", "alice /trap camo", "alice place GRAVEL 0 5 0", "look 0 5 0"));
		// Lowercase stone is accepted, and the unknown FOO leaves it set.
		assertEquals("STONE", type("alice /trap camo stone", "alice /trap camo FOO", "alice place GRAVEL 0 5 0", "look 0 5 0"));
	}

	@Test
	public void onlyTrapGravelBecomesATrapAndCopiesTheBlockBelowWhenSneaking() {
		// Bob never ran /trap, so he places a plain gravel stack and power sets off nothing.
		assertEquals("", type("bob place GRAVEL 2 5 0", "power 2 5 0"));
		assertEquals("GRAVEL", type("set 0 4 0 DIRT", "alice /trap", "alice place GRAVEL 0 5 0", "look 0 5 0"));
		assertEquals("DIRT", type("alice sneak on", "alice place GRAVEL 0 5 0", "look 0 5 0"));
		// Below 1 5 0 is 1 4 0, which was never set and so is AIR, and the block stays GRAVEL.
		assertEquals("GRAVEL", type("alice place GRAVEL 1 5 0", "look 1 5 0"));
		assertTrue(type("power 1 5 0").endsWith("[alice] Your Trap was tripped by Someone"));
	}

	@Test
	public void breakingATrapRemovesIt() {
		assertEquals("", type("alice /trap", "alice place GRAVEL 0 5 0", "bob break 0 5 0", "power 0 5 0"));
	}

	@Test
	public void poweredTrapExplodesOnceAndTellsItsOwner() {
		// Powering the neighbour 1 5 0 leaves the trap at 0 5 0 untouched.
		assertEquals("", type("alice /trap", "alice place GRAVEL 0 5 0", "power 1 5 0"));
		assertEquals("explosion at Location{world=world,x=0.0,y=5.0,z=0.0} power 4.0" + System.lineSeparator()
				+ "[alice] Your Trap was tripped by Someone", type("power 0 5 0"));
		// The same trap prints nothing the second time.
		assertEquals("", type("power 0 5 0"));
	}

}
