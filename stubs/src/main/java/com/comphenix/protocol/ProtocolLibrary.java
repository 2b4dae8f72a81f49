package com.comphenix.protocol;

/** Stand-in ProtocolLib entry point. */
public class ProtocolLibrary extends ProtocolManager {
}
