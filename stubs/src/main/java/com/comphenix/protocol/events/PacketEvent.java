package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import org.bukkit.entity.Player;

/** Stand-in packet event, its own packet. */
public class PacketEvent {
    private final Player player;
    private final Object[] fields;

    public PacketEvent(Player player, Object... fields) {
        this.player = player;
        this.fields = fields;
    }

    /**
     * This is always CUSTOM_PAYLOAD, whatever the fields, while ProtocolLib reports the packet's
     * real type.
     */
    public PacketType getPacketType() {
        return PacketType.Play.Client.CUSTOM_PAYLOAD;
    }

    public Player getPlayer() {
        return player;
    }

    public PacketEvent getPacket() {
        return this;
    }

    public PacketEvent getModifier() {
        return this;
    }

    public Object read(int index) {
        return fields[index];
    }
}
