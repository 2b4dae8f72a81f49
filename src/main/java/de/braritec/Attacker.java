/*
 * Holds one player's custom-payload history: the last payload string and how many times it
 * changed.
 */
package de.braritec;

import org.bukkit.entity.Player;

public class Attacker {
    private Player p;

    public Player getP() {
        return p;
    }

    public void setP(Player p) {
        this.p = p;
    }

    private String lastCustomPayloadContent = "";

    public String getLastCustomPayloadContent() {
        return lastCustomPayloadContent;
    }

    public void setLastCustomPayloadContent(String lastCustomPayloadContent) {
        this.lastCustomPayloadContent = lastCustomPayloadContent;
    }

    public int getCrashIssues() {
        return crashIssues;
    }

    public void setCrashIssues(int crashIssues) {
        this.crashIssues = crashIssues;
    }

    private int crashIssues = 0;

    public void onPacketComing(String content) {
        // Only changes count, ignoring case: starting from the empty string, payloads "a", "A",
        // "b" raise the count from 0 to 2.
        if (!getLastCustomPayloadContent().equalsIgnoreCase(content)) {
            setLastCustomPayloadContent(content);
            crashIssues++;
        }
    }

    public Attacker(Player p) {
        this.p = p;
    }
}
