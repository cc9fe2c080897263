/*
 * Runs the client mod through the stubbed LumiLibApi.main and compares the captured console
 * output. The first argument picks the mode: off means no server rules, admin means rules plus
 * permission to control, and anything else means rules without permission. Each later id=flag
 * argument becomes a server rule.
 */
package com.gardatix.lumilibcontrol;

import com.gardatix.lumilib.api.LumiLibApi;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LumiLibControlClientTest {
    private static String play(String... args) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        LumiLibApi.main(args);
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void notControlled() {
        assertEquals("== status\nnot_controlled\n", play("off"));
    }

    @Test
    public void readOnlyWithoutPermission() {
        assertEquals("== status\n! no_permission\n== mods\nLumiLib: lumilibcontrol.state.allowed\n"
                + "x: lumilibcontrol.state.disabled (dim)\n", play("view", "lumilib=true", "x=false"));
    }

    @Test
    public void togglesSendTheNewFlag() {
        // Each toggle draws its current state, then flipping it sends a buffer, printed indented
        // beneath it, that carries the opposite flag.
        assertEquals("== mods\n[ ] x\n  [1, x, true]\n[x] LumiLib\n  [1, lumilib, false]\napplies_to_everyone\n",
                play("admin", "x=false", "lumilib=true"));
    }
}
