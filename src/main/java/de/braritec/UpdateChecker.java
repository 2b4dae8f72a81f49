/*
 * Reads a plugin resource's newest version from a URL on a background thread and passes it to a
 * callback; on an I/O failure it only logs, and the callback is not called.
 */
package de.braritec;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {
    private final JavaPlugin plugin;
    private final String url;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        // The PalteaAC.updateUrl system property, if set, replaces the base, and the resource id
        // is appended as text, e.g. ...?resource=72809.
        this.url = System.getProperty("PalteaAC.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try (Scanner scanner = new Scanner(new URL(this.url).openStream())) {
                // The callback gets only the first whitespace-separated token of the reply, and it
                // runs on the background thread.
                consumer.accept(scanner.next());
            } catch (IOException e) {
                this.plugin.getLogger().info("Cannot look for updates: " + e);
            }
        });
    }
}
