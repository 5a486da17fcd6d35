/*
 * Plugin entry point: on enable it registers the config defaults and saves them, logs the plugin's
 * name and version, and binds the fireworks command to a FireworksCommand.
 */
package com.taltetec.fireworks;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FireworksPlugin extends JavaPlugin {

    public Logger log = Logger.getLogger("Minecraft");
    public File configFile;
    public PluginDescriptionFile desc;
    
    public void onDisable() {
        log.info(this.getDescription().getName() + " " + this.getDescription().getVersion() + " disabled.");
    }

    public void onEnable() {
        desc = getDescription();
        // Must run before FireworksCommand is built, because its constructor reads these keys from
        // the config.
        loadConfiguration();
        log.info(desc.getName() + " " + desc.getVersion() + " enabled.");
        this.getCommand("fireworks").setExecutor(new FireworksCommand(this));
    }
    
   private void loadConfiguration() {
       this.getConfig().addDefault("radius", 30);
       this.getConfig().addDefault("perRun", 15);
       this.getConfig().addDefault("perCommand", 20);
       this.getConfig().addDefault("interval", 5);
       this.getConfig().addDefault("sendMessage", true);
       this.getConfig().addDefault("message", "Happy New Year!");
       this.getConfig().addDefault("messageColor", "GOLD");
       this.getConfig().addDefault("permissionMessage", "You don't have the permission to use this command.");
       // copyDefaults writes any missing key into the loaded config, so saveConfig persists a
       // complete file while keeping values already set.
       this.getConfig().options().copyDefaults(true);
       this.saveConfig();
   }
}
