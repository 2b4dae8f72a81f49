/*
 * On each run, kicks every tracked player whose payload-change count reached the configured limit,
 * optionally bans them, and then resets tracking by clearing the shared list.
 */
package de.braritec;

import java.util.Date;

import org.bukkit.BanList;
import org.bukkit.Bukkit;

public class Timer implements Runnable {

    BanList ban = Bukkit.getBanList(BanList.Type.NAME);

    @Override
    public void run() {
        synchronized (AntiCrasher.attackerList) {
            for (Attacker a : AntiCrasher.attackerList) {
                // With a limit of 5, a player whose payload changed 5 or more times since the list
                // was last cleared is acted on.
                if (a.getCrashIssues() >= AntiCrasher.cfg.getInt("PalteaAC.CrashIssues")) {
                    a.getP().kickPlayer(AntiCrasher.cfg.getString("PalteaAC.KickMessage").replaceAll("&", "§"));
                    if (AntiCrasher.cfg.getBoolean("PalteaAC.Ban.Enabled")) {
                        if (AntiCrasher.cfg.getBoolean("PalteaAC.Ban.TempBan")) {
                            // Temporary bans end one hour from now (3,600,000 ms); otherwise the
                            // ban has no expiry.
                            Date date = new Date(System.currentTimeMillis() + 3600000L);
                            ban.addBan(a.getP().getName(),
                                    AntiCrasher.cfg.getString("PalteaAC.Ban.TempBanMessage").replaceAll("&", "§"), date,
                                    null);
                        } else {
                            ban.addBan(a.getP().getName(),
                                    AntiCrasher.cfg.getString("PalteaAC.BanMessage").replaceAll("&", "§"), null, null);
                        }
                    }
                }
            }
            AntiCrasher.attackerList.clear();
        }
    }
}
