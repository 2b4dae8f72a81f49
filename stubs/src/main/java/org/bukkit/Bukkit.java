package org.bukkit;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketEvent;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in server, its own scheduler and console; main is the start. */
public final class Bukkit {
    private static final ScheduledExecutorService THREAD = new ScheduledThreadPoolExecutor(1);

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName("" + JavaPlugin.DESCRIPTION.get("main")).newInstance();
        THREAD.execute(() -> run(plugin::onEnable));
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            PacketEvent event = new PacketEvent(players.computeIfAbsent(words[0], Player::new), words[1]);
            THREAD.execute(() -> run(() -> ProtocolLibrary.getProtocolManager().receive(event)));
        }
        THREAD.execute(THREAD::shutdown);
    }

    private static void run(Runnable task) {
        try {
            task.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static BanList getBanList(BanList.Type type) {
        return new BanList();
    }

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    public static Bukkit getConsoleSender() {
        return new Bukkit();
    }

    /**
     * Unlike Bukkit, this returns no BukkitTask. Each tick becomes 50 ms, and the single THREAD
     * runs every task in order.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        THREAD.scheduleAtFixedRate(() -> run(task), delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    /**
     * This starts a fresh thread per task instead of using Bukkit's pool.
     */
    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        new Thread(task).start();
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
