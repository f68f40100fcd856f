// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.TreeMap;

public class Scoreboard extends TreeMap<String, Objective> {
    public Objective getObjective(String name) {
        return get(name);
    }

    /**
     * Ignores criteria and display name and silently replaces an objective of the same name, where
     * Bukkit throws.
     */
    public Objective registerNewObjective(String name, String criteria, String displayName) {
        put(name, new Objective());
        return get(name);
    }
}
