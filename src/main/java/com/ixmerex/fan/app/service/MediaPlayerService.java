/*
 * Exposes a static running flag that starts false and is never changed in this class.
 */
package com.ixmerex.fan.app.service;

/**
 * The audio player's service: whether it is running (none is started in this version).
 */
public class MediaPlayerService {

    private static boolean running = false;

    public static boolean getRunning() {
        return running;
    }
}
