// Minecraft server stand-in; main takes join:NAME die:NAME respawn:NAME MODE:NAME.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static final Server SERVER = new Server();
    private static final HashMap<String, Player> players = new HashMap<>();
    private Listener listener;

    /**
     * Returns the server itself, unlike Bukkit, whose getPluginManager returns a separate
     * PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * Keeps only the latest listener and ignores the plugin, unlike Bukkit, which registers each
     * listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    private void fire(Object event) throws Exception {
        for (Method method : listener.getClass().getMethods()) {
            if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        // Reads plugin.yml as Java properties, which handle only flat key: value lines, not
        // Bukkit's YAML.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        Class<?> main = Class.forName(yml.getProperty("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
        for (String arg : args) {
            String[] parts = arg.split(":");
            // Creates a player on first mention, so events fire even for names that never joined.
            Player player = players.computeIfAbsent(parts[1], Player::new);
            switch (parts[0]) {
                case "join" -> SERVER.fire(new PlayerJoinEvent(player));
                case "die" -> SERVER.fire(new PlayerDeathEvent(player));
                case "respawn" -> SERVER.fire(new PlayerRespawnEvent(player));
                default -> player.setGameMode(GameMode.valueOf(parts[0]));
            }
            System.out.println(arg + " -> " + player);
        }
    }
}
