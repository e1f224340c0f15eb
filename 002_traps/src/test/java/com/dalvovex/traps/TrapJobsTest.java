/*
 * Tests a chat-driven build of the plug-in through the line-driven Server. Saying trap gives trap
 * gravel, and a placed trap is stored in Trap.trapDatabase table mainTraps, keyed by location
 * text. Power then sets the trap off once.
 */
package com.dalvovex.traps;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
        System.setOut(new PrintStream(printed, true));
        server.start();
    }

    @After
    public void restoreOutput() {
        System.setOut(systemOut);
    }

    private String type(String... lines) {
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
    public void sayingTrapGivesThirteenTrapGravel() {
        // Any other chat message gives nothing, so inventory prints no line.
        assertEquals("", type("bob chat hello", "bob inventory"));
        assertEquals("GRAVEL 13 Trap 30", type("bob chat trap", "bob inventory"));
    }

    @Test
    public void placedTrapIsRecordedAndCopiesTheBlockBelowWhenSneaking() {
        assertEquals("GRAVEL", type("set 0 4 0 SAND", "bob chat trap", "bob place GRAVEL 0 5 0", "look 0 5 0"));
        // Here the key is Location{world=world,x=0.0,y=5.0,z=0.0}, since the int coordinates print
        // as doubles.
        String key = server.getWorld().getBlockAt(0, 5, 0).getLocation().toString();
        // The stored owner is sampleplayer, not the placing player bob.
        assertEquals("sampleplayer", Trap.trapDatabase.selectFrom("mainTraps", key).playerName);
        // Sneaking copies the SAND set at 0 4 0.
        assertEquals("SAND", type("bob sneak on", "bob place GRAVEL 0 5 0", "look 0 5 0"));
    }

    @Test
    public void poweredTrapExplodesOnce() {
        type("bob chat trap", "bob place GRAVEL 0 5 0");
        assertEquals("explosion at Location{world=world,x=0.0,y=5.0,z=0.0} power 4.0", type("power 0 5 0"));
        assertEquals("", type("power 0 5 0"));
    }
}
