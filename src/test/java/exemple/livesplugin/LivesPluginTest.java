/*
 * Runs the stub server on scripted joins, deaths, respawns and a game-mode change, then checks the
 * captured console log for the plugin's expected messages and lives.
 */
package exemple.livesplugin;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

public class LivesPluginTest {
    @Test
    public void deathsTakeLivesUntilSpectator() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures Server.main's per-command lines and Player.sendMessage text; UTF-8 keeps the
        // colour prefix intact.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {"join:Alex", "die:Alex", "join:Alex", "die:Alex", "die:Alex", "respawn:Alex",
            "join:Bob", "CREATIVE:Bob", "die:Bob", "die:Carl", "respawn:Bob"});
        String log = out.toString("UTF-8");
        assertTrue(log.contains("Alex: " + ChatColor.RED));
        assertTrue(log.contains("respawn:Alex -> SPECTATOR {lives={Alex=0}}"));
        // endsWith makes this the last printed line: Bob, killed in CREATIVE, keeps 3 lives, and
        // Carl, who never joined, has 2.
        assertTrue(log.endsWith("respawn:Bob -> SURVIVAL {lives={Alex=0, Bob=3, Carl=2}}\n"));
    }
}
