package org.bukkit;

import java.util.Date;

/** Stand-in ban list. */
public class BanList {
    public enum Type { NAME }

    /**
     * This only prints, while Bukkit stores the ban.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        System.out.println("Banned " + target + " until " + (expires == null ? "forever" : expires) + ": " + reason);
    }
}
