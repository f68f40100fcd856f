// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;

/**
 * Constructible directly, unlike Bukkit, which requires its plugin class loader.
 */
public class JavaPlugin {
    public void onEnable() {
    }

    public Server getServer() {
        return Server.SERVER;
    }
}
