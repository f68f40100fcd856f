// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
    private final String name;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Scoreboard scoreboard;

    public Player(String name) {
        this.name = name;
    }

    /**
     * Derived from the name alone, so one name always gives one id; Bukkit gives the account's id.
     */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public String getName() {
        return name;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public void sendMessage(String message) {
        // Prints to standard output rather than to the player's chat, which is what the test
        // reads.
        System.out.println(name + ": " + message);
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public String toString() {
        // Not Bukkit's player text: game mode then scoreboard, printed by Server.main after each
        // command.
        return gameMode + " " + scoreboard;
    }
}
