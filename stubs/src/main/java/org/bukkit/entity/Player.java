package org.bukkit.entity;

/** Stand-in player. */
public class Player {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * This only prints, while Bukkit disconnects the player.
     */
    public void kickPlayer(String message) {
        System.out.println("Kicked " + name + ": " + message);
    }
}
