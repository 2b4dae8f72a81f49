package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in plugin, its own description. */
public class JavaPlugin {
    public static final Map<String, Object> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final File configFile = new File("plugins/" + DESCRIPTION.get("name"), "config.yml");

    public void onEnable() {
    }

    /**
     * This rereads the file on each call, while Bukkit caches the config until reloadConfig.
     */
    public FileConfiguration getConfig() {
        return FileConfiguration.loadConfiguration(configFile);
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try {
            if (!configFile.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Logger getLogger() {
        return Logger.getLogger("" + DESCRIPTION.get("name"));
    }

    public JavaPlugin getDescription() {
        return this;
    }

    public String getVersion() {
        return "" + DESCRIPTION.get("version");
    }
}
