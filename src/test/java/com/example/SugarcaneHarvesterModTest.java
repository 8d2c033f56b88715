package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_310;
import org.junit.Test;

// One loaded mod for all tests, as its settings are static: each sets what it needs and leaves it OFF.
public class SugarcaneHarvesterModTest {
    private static class_310 game;

    private static List<String> run(String... lines) throws Exception {
        if (game == null) game = new class_310();
        List<String> out = new ArrayList<>();
        // game.run clears and reuses its list on every call, so each line's output is copied here
        // before the next call.
        for (String line : lines) out.addAll(game.run(line));
        return out;
    }

    @Test
    public void delaySwapsMinAndMax() throws Exception {
        assertEquals(List.of("[chat] Feedback: ON", "[chat] Delay set to 10–300 ms"), run("/caneharvester feedback on", "/caneharvester delay 300 10"));
    }

    @Test
    public void feedbackAndJitterSayOnAndOff() throws Exception {
        assertEquals(List.of("[chat] Jitter: ON", "[chat] Jitter: OFF"), run("/caneharvester jitter on", "/caneharvester jitter off"));
        List<String> out = run("/caneharvester feedback off", "/caneharvester speed 3", "key 72", "tick 1", "key 72", "tick 1", "/caneharvester feedback on");
        out.removeIf(line -> line.startsWith("yaw"));
        assertEquals(List.of("[chat] Feedback: ON"), out);
    }

    @Test
    public void harvestTurnsBySpeedTimesSmoothnessToTopOfHighestCaneOnCaneWithinReach() throws Exception {
        run("/caneharvester speed 4", "/caneharvester smoothness 0.5", "/caneharvester delay 10 10", "/caneharvester jitter off");
        assertTrue(run("cane -1 64 1 1", "cane 7 64 0 4", "key 72", "tick 3").toString().endsWith("yaw 0.0 pitch 0.0 attack 0/3]"));
        // Turning is capped at speed × smoothness, 4 × 0.5 = 2 degrees per tick, so two ticks move
        // each angle 4 degrees.
        assertEquals("yaw -4.0 pitch -4.0 attack 0/2", run("cane 2 64 0 3", "cane 1 64 -1 2", "tick 2").get(0));
        run("/caneharvester speed 10", "/caneharvester smoothness 1");
        String out = run("tick 20", "key 72", "tick 1").get(0);
        // The target is the top block centre of the 3-tall column, (2.5, 66.5, 0.5). From the stub
        // eye at (0.5, 65.62, 0.5) that gives yaw -90 and pitch -atan(0.88 / 2) = -23.7.
        assertTrue(out, out.matches("yaw -90\\.0 pitch -23\\.7 attack [1-9]\\d*/20"));
    }

    @Test
    public void refusalsRunNothing() throws Exception {
        for (String refused : List.of("speed 20", "speed ten", "sped 3", "delay 50")) {
            List<String> out = run("/caneharvester feedback on", "/caneharvester " + refused);
            assertTrue(out.toString(), out.size() == 2 && !out.get(1).contains("set to"));
        }
    }

    @Test
    public void toggleSaysOnThenOffAndReleasesAttackOnlyOnOff() throws Exception {
        assertEquals("[chat] Sugarcane Harvester: ON", run("/caneharvester feedback on", "key 72", "tick 1").get(1));
        // 0/2 shows attack released on OFF. Key 0 then holds attack itself, and 2/2 shows the mod,
        // now off, leaves it held.
        assertTrue(run("key 72", "tick 2", "key 0", "tick 2").toString().matches("\\[\\[chat] Sugarcane Harvester: OFF, yaw .* attack 0/2, yaw .* 2/2]"));
    }
}
