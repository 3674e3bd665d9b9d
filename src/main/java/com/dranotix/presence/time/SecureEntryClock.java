/*
 * Keeps the corrected clock that entry codes are read from, as one shared instance. getInstance
 * sets the NTP host, and syncTime measures the offset on a single background thread with one SNTP
 * exchange (requestOffset, readTimestamp, writeTimestamp). finish then reports the result on the
 * main thread, both as a local broadcast and to an optional Callback. The offset lives in one
 * volatile field that currentTimeMillis adds to the device time. No sync is needed before reading
 * the time: until one completes, the offset stays 0.
 */
package com.dranotix.presence.time;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The clock that rotating entry codes are computed from: the device clock corrected by the offset
 * measured against an NTP server (SNTP, RFC 4330). Each sync result is sent as a local broadcast.
 */
public final class SecureEntryClock {
    private static final String PREFIX = "com.dranotix.presence.time.SecureEntryClock.";
    public static final String NTP_SYNC_OFFLINE = PREFIX + "NTP_SYNC_OFFLINE";
    public static final String NTP_SYNC_FAIL = PREFIX + "NTP_SYNC_FAIL";
    public static final String NTP_SYNC_COMPLETE = PREFIX + "NTP_SYNC_COMPLETE";
    public static final String EXTRA_OFFSET = PREFIX + "Offset";
    /**
     * Subtracted when reading a server timestamp and added when writing one.
     */
    private static final long SECONDS_1900_TO_1970 = 2208988800L;
    private static final int TIMEOUT_MS = 5000;

    /**
     * Holds only the application context (see the constructor), so keeping the instance static
     * does not keep an activity alive.
     */
    private static SecureEntryClock instance;
    private final Context context;
    /**
     * One thread, so syncs run one at a time in call order, and the last to finish sets offset.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because it is written by getInstance on the caller's thread and read by syncTime.
     */
    private volatile String ntpHost;
    /**
     * Milliseconds added to the device clock. It keeps its last value when a later sync fails or
     * the device is offline.
     */
    private volatile long offset;

    private SecureEntryClock(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The clock without an NTP host: it keeps the device time. */
    public static synchronized SecureEntryClock getInstance(Context context) {
        if (instance == null) {
            instance = new SecureEntryClock(context);
        }
        return instance;
    }

    /** The clock synchronised against {@code ntpHost} ({@code host} or {@code host:port}). */
    public static synchronized SecureEntryClock getInstance(Context context, String ntpHost) {
        SecureEntryClock clock = getInstance(context);
        // Replaces the host on the one shared clock, so every holder of the instance syncs against
        // the last host given.
        clock.ntpHost = ntpHost;
        return clock;
    }

    /** The corrected time, in milliseconds since 1970. */
    public long currentTimeMillis() {
        // Example: a device time of 1,000,000 with an offset of 590 gives 1,000,590.
        return System.currentTimeMillis() + offset;
    }

    public long getOffset() {
        return offset;
    }

    public void syncTime() {
        syncTime(null);
    }

    public void syncTime(final Callback callback) {
        final String host = ntpHost;
        // With no host nothing is measured: the current offset (0 if never synced) is reported as
        // a completed sync.
        if (host == null || host.trim().isEmpty()) {
            finish(NTP_SYNC_COMPLETE, offset, callback);
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the sync ends at once with NTP_SYNC_OFFLINE and the socket is
        // never opened.
        if (cm == null || cm.getActiveNetwork() == null) {
            finish(NTP_SYNC_OFFLINE, -1, callback);
            return;
        }
        executor.execute(() -> {
            try {
                offset = requestOffset(host);
                finish(NTP_SYNC_COMPLETE, offset, callback);
            } catch (Exception e) {
                // Any failure here leaves offset unchanged: an unparsable port, an unknown host, a
                // timeout or a rejected answer.
                finish(NTP_SYNC_FAIL, -1, callback);
            }
        });
    }

    /**
     * The offset goes into the intent only for NTP_SYNC_COMPLETE, so the -1 passed on failure is
     * never broadcast. The broadcast and the callback both run on the main thread. The Date given
     * to onComplete is taken there, after the new offset was stored.
     */
    private void finish(String action, long reportedOffset, Callback callback) {
        Intent intent = new Intent(action);
        if (NTP_SYNC_COMPLETE.equals(action)) {
            intent.putExtra(EXTRA_OFFSET, reportedOffset);
        }
        mainHandler.post(() -> {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            if (callback == null) {
                return;
            }
            if (NTP_SYNC_COMPLETE.equals(action)) {
                callback.onComplete(reportedOffset, new Date(currentTimeMillis()));
            } else {
                callback.onError();
            }
        });
    }

    /** One SNTP exchange: offset = ((t1 - t0) + (t2 - t3)) / 2. */
    private static long requestOffset(String host) throws Exception {
        // Example: "time.example:1234" gives port 1234 and host "time.example". A colon at index 0
        // is not treated as a port separator.
        int port = 123;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            port = Integer.parseInt(host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // LI 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            // receive throws SocketTimeoutException after five seconds without an answer, which
            // syncTime reports as NTP_SYNC_FAIL.
            socket.setSoTimeout(TIMEOUT_MS);
            // t0 is both the transmit timestamp sent to the server and the start of the round
            // trip.
            long t0 = System.currentTimeMillis();
            writeTimestamp(buffer, 40, t0);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), port));
            DatagramPacket response = new DatagramPacket(new byte[48], 48);
            socket.receive(response);
            long t3 = System.currentTimeMillis();
            byte[] data = response.getData();
            // Only server (4) and broadcast (5) modes pass. A stratum of 0 or above 15 also
            // throws, so such an answer never moves the offset.
            int mode = data[0] & 0x7;
            int stratum = data[1] & 0xFF;
            if (mode != 4 && mode != 5 || stratum == 0 || stratum > 15) {
                throw new IllegalStateException("untrusted NTP answer");
            }
            // t1 is the server's receive time and t2 its transmit time.
            long t1 = readTimestamp(data, 32);
            long t2 = readTimestamp(data, 40);
            // Example: t0 = 1000, t1 = 1600, t2 = 1610 and t3 = 1030 give (600 + 580) / 2 = 590
            // ms, so the device runs 590 ms behind.
            return ((t1 - t0) + (t2 - t3)) / 2;
        }
    }

    private static long readTimestamp(byte[] data, int at) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (data[at + i] & 0xFF);
            fraction = (fraction << 8) | (data[at + 4 + i] & 0xFF);
        }
        // The fraction counts 1/2^32 of a second, so 0x80000000 becomes 500 ms. fraction * 1000
        // stays below about 4.3e12, which fits in a long.
        return (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static void writeTimestamp(byte[] data, int at, long millis) {
        // Example: 1500 ms gives seconds = 1 + SECONDS_1900_TO_1970 and fraction = 500 * 2^32 /
        // 1000 = 0x80000000.
        long seconds = millis / 1000 + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        // Filling from the last byte back stores each value big-endian, as NTP timestamps are laid
        // out.
        for (int i = 3; i >= 0; i--) {
            data[at + i] = (byte) seconds;
            data[at + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }

    public interface Callback {
        void onComplete(long offset, Date now);

        void onError();
    }
}
