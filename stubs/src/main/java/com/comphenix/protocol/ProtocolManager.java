package com.comphenix.protocol;

import com.comphenix.protocol.events.*;
import java.util.*;

/** Stand-in protocol manager. */
public class ProtocolManager {
    private static final List<PacketAdapter> LISTENERS = new ArrayList<>();

    /**
     * This gives a new manager on each call, unlike ProtocolLib's single one.
     */
    public static ProtocolManager getProtocolManager() {
        return new ProtocolManager();
    }

    public void addPacketListener(PacketAdapter listener) {
        LISTENERS.add(listener);
    }

    public void receive(PacketEvent event) {
        LISTENERS.forEach(listener -> listener.onPacketReceiving(event));
    }
}
