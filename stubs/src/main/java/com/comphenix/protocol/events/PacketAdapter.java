package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in packet listener. */
public abstract class PacketAdapter {
    /**
     * The arguments are ignored, while ProtocolLib keeps them.
     */
    public PacketAdapter(JavaPlugin plugin, ListenerPriority priority, PacketType... types) {
    }

    public abstract void onPacketReceiving(PacketEvent event);
}
