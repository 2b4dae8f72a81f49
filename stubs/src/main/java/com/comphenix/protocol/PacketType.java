package com.comphenix.protocol;

/** Stand-in packet types. */
public class PacketType {
    public static class Play {
        public static class Client {
            public static final PacketType CUSTOM_PAYLOAD = new PacketType();
        }
    }
}
