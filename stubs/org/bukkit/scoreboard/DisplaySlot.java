// Bukkit stand-in.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    PLAYER_LIST
}
