/*
 * Loads the push library's notification extension the way the library does, from a class name in
 * manifest meta-data, and feeds it a fake push built from java.lang.reflect.Proxy instances. The
 * receive method captures the NotificationCompat.Extender that the handler sets on the push, then
 * applies it to a builder on the "games" channel to get the Notification that would be shown. One
 * test checks the plain text form. The other serves a small PNG from a local HTTP server as the
 * big picture and checks the rich layout and the large icon.
 */
package com.ixmerex.fan.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;

import com.ixmerex.fan.app.R;
import com.onesignal.common.AndroidUtils;
import com.onesignal.notifications.IDisplayableMutableNotification;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;

/** The push library's notification extension: found from the manifest, and what it makes of a push. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationHandlerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Hands the handler a push as the library does and builds the notification with its extender. */
    private Notification receive(INotificationServiceExtension handler, String bigPicture) {
        // A one-element array lets the lambda store the extender, because locals captured by a
        // lambda must be effectively final.
        NotificationCompat.Extender[] extender = new NotificationCompat.Extender[1];
        // This proxy answers only the getters the handler reads and records setExtender. Every
        // other method returns null, and Proxy throws NullPointerException if that method's return
        // type is primitive.
        IDisplayableMutableNotification push = (IDisplayableMutableNotification) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IDisplayableMutableNotification.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTitle": return "Final: Eagles 21, Hawks 14";
                        case "getBody": return "The Eagles win at home.";
                        case "getBigPicture": return bigPicture;
                        case "setExtender": extender[0] = (NotificationCompat.Extender) args[0]; return null;
                        default: return null;
                    }
                });
        // The event proxy hands out the push only from getNotification; every other call on it
        // returns null.
        handler.onNotificationReceived((INotificationReceivedEvent) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{INotificationReceivedEvent.class},
                (proxy, method, args) -> method.getName().equals("getNotification") ? push : null));
        // If the handler never calls setExtender, extender[0] is still null here and the test
        // fails with a NullPointerException.
        return extender[0].extend(new NotificationCompat.Builder(context, "games")).build();
    }

    private INotificationServiceExtension handlerFromManifest() throws Exception {
        // as the push library finds its extension: the class named in the manifest, made with no arguments
        String name = AndroidUtils.INSTANCE.getManifestMeta(context, "com.onesignal.NotificationServiceExtension");
        // Class.newInstance needs an accessible no-argument constructor on the named class.
        return (INotificationServiceExtension) Class.forName(name).newInstance();
    }

    @Test
    public void pushWithoutPictureGetsIconTitleAndBigText() throws Exception {
        Notification notification = receive(handlerFromManifest(), null);

        // Without a picture, the notification gets the default small icon, the title, the body as
        // big text and the auto-cancel flag, and has neither an expanded custom view nor a large
        // icon.
        assertEquals(R.drawable.ic_stat_onesignal_default, notification.getSmallIcon().getResId());
        assertEquals("Final: Eagles 21, Hawks 14", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("The Eagles win at home.", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        // FLAG_AUTO_CANCEL is one bit in flags, so the test masks it out and compares the result
        // with 0.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNull(notification.bigContentView);
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void pushWithPictureGetsRichLayoutAndLargeIcon() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Builds an 8x8 ARGB bitmap and encodes it as PNG into memory, to serve as the picture.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the operating system pick a free port, and getAddress().getPort() later
        // reads back the chosen port. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            // The response length is declared as the PNG's size, so the body is sent with a fixed
            // length rather than chunked.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Notification notification = receive(handlerFromManifest(),
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png");

            // With a reachable picture, the expanded view is inflated from rich_notification and a
            // large icon is set, while the body still appears as big text.
            assertNotNull(notification.bigContentView);
            assertEquals(R.layout.rich_notification, notification.bigContentView.getLayoutId());
            assertNotNull(notification.getLargeIcon());
            assertEquals("The Eagles win at home.", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        } finally {
            // stop(0) shuts the server down without waiting, and running it in finally ensures it
            // happens even when an assertion fails.
            server.stop(0);
        }
    }
}
