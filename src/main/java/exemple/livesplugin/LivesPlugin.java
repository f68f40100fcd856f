/*
 * Tracks each player's lives in memory and shows them in the tab list through one shared
 * scoreboard. Players start with 3 lives on first join, and each death outside spectator or
 * creative mode costs one. Losing the last life turns the player into a spectator. On respawn,
 * players are put back in survival unless their count is zero or below.
 */
package exemple.livesplugin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class LivesPlugin extends JavaPlugin implements Listener {
    private Map<UUID, Integer> livesMap;
    private ScoreboardManager scoreboardManager;
    private Scoreboard scoreboard;

    @Override
    public void onEnable() {
        livesMap = new HashMap<>();
        scoreboardManager = Bukkit.getScoreboardManager();
        // A single scoreboard is shared by every player, so all of them see the same lives column.
        scoreboard = scoreboardManager.getNewScoreboard();
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        UUID playerId = player.getUniqueId();

        // A player who rejoins keeps the stored count; only a UUID not yet in the map gets 3.
        if (!livesMap.containsKey(playerId)) {
            livesMap.put(playerId, 3);
        }
        updateTabList(player);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        UUID playerId = player.getUniqueId();
        GameMode gameMode = player.getGameMode();

        if (gameMode != GameMode.SPECTATOR && gameMode != GameMode.CREATIVE) {
            // With 2 lives a death leaves 1 and the player stays in play; with 1 life the else
            // branch runs instead.
            if (livesMap.getOrDefault(playerId, 3) > 1) {
                int lives = livesMap.getOrDefault(playerId, 3) - 1;
                livesMap.put(playerId, lives);
                updateTabList(player);
            } else {
                // From a stored 1, this stores 0, and the respawn handler then leaves the player
                // in spectator.
                int lives = livesMap.getOrDefault(playerId, 0) - 1;
                livesMap.put(playerId, lives);
                updateTabList(player);
                player.setGameMode(GameMode.SPECTATOR);
                player.sendMessage(ChatColor.RED + "У вас закончились жизни! Вы стали призраком.");
            }
        }
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        UUID playerId = player.getUniqueId();

        // A UUID missing from the map still gets survival; a count of 0 or less keeps spectator
        // mode.
        if (!livesMap.containsKey(playerId) || livesMap.get(playerId) > 0) {
            player.setGameMode(GameMode.SURVIVAL);
        }
    }

    private void updateTabList(Player player) {
        // The objective is created on the first update and reused afterwards, shown in the
        // player-list slot.
        Objective objective = scoreboard.getObjective("lives");
        if (objective == null) {
            objective = scoreboard.registerNewObjective("lives", "dummy", ChatColor.RED + "Жизни");
            objective.setDisplaySlot(DisplaySlot.PLAYER_LIST);
        }

        UUID playerId = player.getUniqueId();
        if (livesMap.containsKey(playerId)) {
            int lives = livesMap.get(playerId);
            Score score = objective.getScore(player.getName());
            score.setScore(lives);
        }
        // Setting the scoreboard on every update makes sure this player views the shared board.
        player.setScoreboard(scoreboard);
    }
}
