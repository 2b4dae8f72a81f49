/*
 * Watches incoming custom-payload packets and counts, per player, how often their content changes;
 * a timer task kicks or bans players whose count reaches a configured limit. The packet listener
 * and Timer share the static record list, both locking on it, and Timer empties it after each run,
 * so counts cover about one second.
 */
package de.braritec;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiCrasher extends JavaPlugin {
    private ProtocolManager pm;
    static ArrayList<Attacker> attackerList = new ArrayList<>();
    static File file = new File("plugins/PalteaAC", "config.yml");
    /**
     * Static so Timer can read limits and messages; reloaded by loadConfig.
     */
    static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * Linear scan by Player equality; returns null when the player has no record.
     */
    public Attacker getAttackerFromPlayer(Player p) {
        for (Attacker attacker : attackerList) {
            try {
                if (attacker.getP().equals(p)) {
                    return attacker;
                }
            } catch (Exception e) {

            }
        }
        return null;
    }

    public boolean playerIsInAttackerList(Player p) {
        for (Attacker attacker : attackerList) {
            try {
                if (attacker.getP().equals(p)) {
                    return true;
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    @Override
    public void onEnable() {
        loadConfig();
        pm = ProtocolLibrary.getProtocolManager();
        // Runs Timer every 20 ticks after a 20-tick delay, about once per second.
        Bukkit.getScheduler().runTaskTimer(this, new Timer(), 20L, 20L);
        pm.addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL, PacketType.Play.Client.CUSTOM_PAYLOAD) {
            @Override
            public void onPacketReceiving(PacketEvent e) {
                if (e.getPacketType().equals(PacketType.Play.Client.CUSTOM_PAYLOAD)) {
                    synchronized (attackerList) {
                        // A player's first payload only creates the record and is not counted;
                        // later ones pass the string form of the packet's first field to
                        // onPacketComing.
                        if (!playerIsInAttackerList(e.getPlayer())) {
                            attackerList.add(new Attacker(e.getPlayer()));
                        } else {
                            getAttackerFromPlayer(e.getPlayer()).onPacketComing(e.getPacket().getModifier().read(0).toString());
                        }
                    }
                }
            }
        });
        final int id = 72809;

        // Any version text differing from the declared one, ignoring case, logs an update notice.
        new UpdateChecker(this, id).getVersion(version -> {
            if (!this.getDescription().getVersion().equalsIgnoreCase(version)) {
                this.getLogger().info("An update is available!");
                Bukkit.getConsoleSender().sendMessage("§7Obsolete version. Here you can find the new -> "
                        + " -> §ehttps://www.spigotmc.org/resources/anticrasher-spigot-1-8-1-14.72809/");
            }
        });
    }

    public void loadConfig() {
        this.getConfig().options().copyDefaults();
        this.saveDefaultConfig();
        // Re-read after saveDefaultConfig so the defaults written on first start are seen.
        cfg = YamlConfiguration.loadConfiguration(file);
    }
}
