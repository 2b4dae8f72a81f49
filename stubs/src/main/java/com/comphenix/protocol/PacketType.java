package com.comphenix.protocol;

/** Stand-in packet types. */
public class PacketType {
    public interface Play {
        interface Client {
            /**
             * This is the only type here, unlike ProtocolLib's many.
             */
            PacketType CUSTOM_PAYLOAD = new PacketType();
        }
    }
}
