package com.comphenix.protocol.events;

/** Stand-in listener priority. */
public enum ListenerPriority { NORMAL }
