/*
 * Runs the AntiCrasher plugin against the stub server and reads what the stubs print. The static
 * block enables the plugin with a config under target. timer writes a config, feeds one player's
 * payload packets and runs a Timer once, and the tests check the printed kick and ban lines.
 */
package de.braritec;

import static org.junit.Assert.*;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketEvent;

import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class AntiCrasherTest {
    static AntiCrasher plugin = new AntiCrasher();
    static ByteArrayOutputStream out = new ByteArrayOutputStream();

    static {
        // The update check then reads the file stubs/site/72809 instead of the network.
        System.setProperty("PalteaAC.updateUrl", "file:stubs/site/");
        // The stub kicks and bans print to stdout, which this captures.
        System.setOut(new PrintStream(out));
        AntiCrasher.file = new File("target/config.yml");
        plugin.onEnable();
    }

    static String timer(String ban, String payloads) throws Exception {
        Files.write(AntiCrasher.file.toPath(), ("PalteaAC: {CrashIssues: 2, KickMessage: '&4kick', BanMessage: ban, Ban: {"
                + ban + ", TempBanMessage: temp}}").getBytes());
        plugin.loadConfig();
        FutureTask<String> task = new FutureTask<>(() -> {
            Player player = new Player("p");
            for (String payload : payloads.split(" ")) {
                ProtocolLibrary.getProtocolManager().receive(new PacketEvent(player, payload));
            }
            // Drops the output from packet handling so that only Timer's lines are returned.
            out.reset();
            new Timer().run();
            return out.toString();
        });
        // A FutureTask runs only once, so later firings do nothing, and get waits for the first
        // run.
        Bukkit.getScheduler().runTaskTimer(plugin, task, 0L, 72000L);
        return task.get();
    }

    @Test
    public void countsKicksAndBansAsTheConfigSays() throws Exception {
        assertFalse(timer("Enabled: false", "x a A").contains("Kicked"));
        String kickOnly = timer("Enabled: false", "x a A b");
        assertTrue(kickOnly.contains("Kicked p: §4kick") && !kickOnly.contains("Banned"));
        assertTrue(timer("Enabled: true", "a b c").contains("Banned p until forever: ban"));
        assertTrue(timer("Enabled: true, TempBan: true", "a b c").contains(": temp"));
    }

    @Test
    public void readsTheLatestVersionOfThePluginsResource() throws Exception {
        CompletableFuture<String> version = new CompletableFuture<>();
        new UpdateChecker(plugin, 72809).getVersion(version::complete);
        // This times out after five seconds if the fetch fails, since a failure only logs.
        assertEquals("1.1", version.get(5, TimeUnit.SECONDS));
    }
}
