// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.TreeMap;

public class Objective extends TreeMap<String, Integer> {
    /**
     * Ignores the slot, so nothing is displayed, unlike Bukkit, which shows the objective there.
     */
    public void setDisplaySlot(DisplaySlot slot) {
    }

    public Score getScore(String entry) {
        return score -> put(entry, score);
    }
}
