package org.bukkit.configuration.file;

/** Stand-in YAML configuration. */
public class YamlConfiguration extends FileConfiguration {
}
