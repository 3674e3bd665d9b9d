/*
 * Tests SecureEntryView together with SecureEntryClock. The first test answers the clock's NTP
 * request from a local UDP server that reports a time one hour ahead. It waits for the callback
 * and for the local broadcast carrying the offset. It then checks that the view's code is the
 * token joined to the one-time number for the synchronised time step, and that the PDF417 barcode
 * shown decodes to that code. The second test checks that a null token hides the barcode, and that
 * a sync with no network calls onError and broadcasts NTP_SYNC_OFFLINE.
 */
package com.dranotix.presence;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranotix.presence.time.SecureEntryClock;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecureEntryViewTest {
    /**
     * One hour in milliseconds: both the lead the local server reports and the offset the test
     * expects to measure.
     */
    private static final long HOUR = 3_600_000L;

    /** An NTP server on this machine whose clock is one hour ahead; answers one request. */
    private static DatagramSocket startNtpServer() throws Exception {
        // Port 0 lets the system pick a free loopback port, which the test then passes to the
        // clock.
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // The server runs on its own thread, because receive blocks until the clock's request
        // arrives.
        Thread thread = new Thread(() -> {
            try {
                DatagramPacket request = new DatagramPacket(new byte[48], 48);
                socket.receive(request);
                byte[] answer = new byte[48];
                answer[0] = 0x1C; // version 3, mode 4 (server)
                answer[1] = 1; // stratum 1
                // The same lead time goes into both timestamps, so whichever one the clock reads
                // is an hour ahead of this machine.
                long now = System.currentTimeMillis() + HOUR;
                putTimestamp(answer, 32, now);
                putTimestamp(answer, 40, now);
                // The answer goes back to the address the request came from.
                socket.send(new DatagramPacket(answer, 48, request.getSocketAddress()));
            } catch (Exception ignored) {
            } finally {
                // The socket closes after one answer, or after any exception, which is swallowed,
                // so a second request is never answered.
                socket.close();
            }
        });
        thread.start();
        return socket;
    }

    private static void putTimestamp(byte[] data, int at, long millis) {
        // Whole seconds plus the constant 2208988800 form the upper 32-bit field.
        long seconds = millis / 1000 + 2208988800L;
        // The leftover milliseconds become a 32-bit binary fraction of a second. For example, 500
        // ms gives 500 × 2^32 / 1000 = 2^31, which is half of the range.
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        // Writes both 32-bit fields big-endian. Each pass stores the low byte at the current index
        // and then shifts right by 8, so index 3 gets the lowest byte and index 0 the highest.
        for (int i = 3; i >= 0; i--) {
            data[at + i] = (byte) seconds;
            data[at + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }

    /**
     * Returns a list that fills as the clock's complete, fail and offline broadcasts arrive.
     */
    private static List<Intent> recordClockBroadcasts(Context context) {
        List<Intent> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SecureEntryClock.NTP_SYNC_COMPLETE);
        filter.addAction(SecureEntryClock.NTP_SYNC_FAIL);
        filter.addAction(SecureEntryClock.NTP_SYNC_OFFLINE);
        // Registered with LocalBroadcastManager, so only broadcasts sent through that local
        // manager are recorded, and they are delivered on the main looper.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, filter);
        return received;
    }

    /**
     * Copies the barcode bitmap into ARGB pixels and decodes it as PDF417 with ZXing. The decode
     * throws if no barcode is found.
     */
    private static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void barcodeShowsTheTokenWithTheCodeOfTheSynchronisedTime() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Intent> broadcasts = recordClockBroadcasts(activity);
        DatagramSocket server = startNtpServer();
        // Points the clock at the local server as host:port.
        SecureEntryClock clock = SecureEntryClock.getInstance(activity, "127.0.0.1:" + server.getLocalPort());
        // MIN_VALUE marks that no answer has come yet. The one-element array lets the callback
        // write the offset.
        long[] reported = {Long.MIN_VALUE};
        clock.syncTime(new SecureEntryClock.Callback() {
            @Override
            public void onComplete(long offset, Date now) {
                reported[0] = offset;
            }

            @Override
            public void onError() {
            }
        });
        // Polls up to 100 times at 50 ms, about five seconds in all, idling the main looper on
        // each pass so callbacks posted there can run.
        for (int i = 0; i < 100 && reported[0] == Long.MIN_VALUE; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The measured offset must be within 5 s of one hour, and the failure message shows the
        // offset.
        assertTrue("offset " + reported[0], Math.abs(reported[0] - HOUR) < 5_000);
        assertEquals(SecureEntryClock.NTP_SYNC_COMPLETE, broadcasts.get(0).getAction());
        // The broadcast's offset extra equals the callback's offset, with -1 as the fallback when
        // the extra is missing.
        assertEquals(reported[0], broadcasts.get(0).getLongExtra(SecureEntryClock.EXTRA_OFFSET, -1));

        SecureEntryView view = new SecureEntryView(activity);
        activity.setContentView(view);
        // The step is the synchronised time divided by STEP_MS, taken before setToken. A step
        // boundary can pass before the code is built, so the next step is accepted too.
        long step = clock.currentTimeMillis() / SecureEntryView.STEP_MS;
        // The true flag is passed with the token. The subtitle is set after the token and before
        // the code is read.
        view.setToken("TOKEN-42", true);
        view.setPdf417Subtitle("Screenshots won't get you in.");

        // The code is the token and the one-time number joined by two colons.
        String code = view.getCode();
        assertTrue(code, code.equals("TOKEN-42::" + SecureEntryView.oneTimeNumber("TOKEN-42", step))
                || code.equals("TOKEN-42::" + SecureEntryView.oneTimeNumber("TOKEN-42", step + 1)));
        // The code of the device's own time (an hour behind) is another one.
        assertTrue(!code.endsWith(SecureEntryView.oneTimeNumber("TOKEN-42", System.currentTimeMillis() / SecureEntryView.STEP_MS)));
        // The barcode is the first child of the view's first child.
        ImageView barcode = (ImageView) ((android.view.ViewGroup) view.getChildAt(0)).getChildAt(0);
        // The image shown decodes to exactly the code the view reports.
        assertEquals(code, decode(barcode));
    }

    @Test
    public void withoutTokenNothingIsShownAndOfflineSyncFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SecureEntryView view = new SecureEntryView(activity);
        // A null token leaves no code.
        view.setToken(null);
        assertNull(view.getCode());
        ImageView barcode = (ImageView) ((android.view.ViewGroup) view.getChildAt(0)).getChildAt(0);
        // The barcode view is GONE, not merely empty.
        assertEquals(View.GONE, barcode.getVisibility());

        List<Intent> broadcasts = recordClockBroadcasts(activity);
        // Both the default network and the active network info are cleared, so the device has no
        // connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        boolean[] failed = {false};
        // Only the offline path is asserted here, so this address is never shown to answer.
        SecureEntryClock.getInstance(activity, "127.0.0.1:9").syncTime(new SecureEntryClock.Callback() {
            @Override
            public void onComplete(long offset, Date now) {
            }

            @Override
            public void onError() {
                failed[0] = true;
            }
        });
        // A single idle is enough for the callback and the broadcast to arrive.
        shadowOf(getMainLooper()).idle();
        assertTrue(failed[0]);
        assertNotNull(broadcasts);
        // The first broadcast is NTP_SYNC_OFFLINE rather than NTP_SYNC_FAIL.
        assertEquals(SecureEntryClock.NTP_SYNC_OFFLINE, broadcasts.get(0).getAction());
    }
}
