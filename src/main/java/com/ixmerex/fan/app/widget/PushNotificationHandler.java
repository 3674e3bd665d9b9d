/*
 * Customises each incoming push notification before it is shown. Every notification gets the app's
 * small icon, its title, its body as both short and expanded text, and auto-cancel. When the
 * payload carries a big-picture URL, the image is downloaded inside the extender and placed both
 * as the large icon and in a custom expanded layout with the title and body. If the download
 * fails, the notification keeps the plain big-text style.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.R;
import com.fullstory.FS;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.onesignal.notifications.IDisplayableMutableNotification;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

import timber.log.Timber;

public class PushNotificationHandler implements INotificationServiceExtension {
    private Context context;
    private String imageUrl;

    /**
     * The context is used only for its package name, which the custom `RemoteViews` layout needs.
     */
    public PushNotificationHandler(Context context) {
        this.context = context;
    }

    /**
     * The push library creates its notification extension by its class name from the manifest.
     */
    public PushNotificationHandler() {
        this(MainApplication.getAppContext());
    }

    /**
     * Returns the open response stream, which the caller must close, or null after any exception;
     * failures are only logged at debug level.
     */
    private InputStream downloadImage(final String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            // The connection is passed through the `FS` wrapper before use, and the result is cast
            // to `HttpURLConnection`, so only HTTP or HTTPS URLs give a stream.
            HttpURLConnection connection = (HttpURLConnection) FS.urlconnection_wrapInstance(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            return connection.getInputStream();
        } catch (IOException e) {
            Timber.d("Error loading notification image" + e.toString());
        } catch (Exception e) {
            Timber.d("Error loading notification image" + e.toString());
        }

        return null;
    }

    /**
     * Customizes each received notification, adding a rich layout when it carries a big picture.
     *
     * @param event the received notification event
     */
    @Override
    public void onNotificationReceived(@NonNull INotificationReceivedEvent event) {
        IDisplayableMutableNotification notification = event.getNotification();

        FS.log_i("OneSignalExample", "Received Notification Data: " + notification.getAdditionalData());

        // The download happens inside this extender, on whatever thread the push library runs it,
        // so the notification is not built until the image request finishes or fails.
        notification.setExtender(builder -> {
            builder
                    .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    .setContentTitle(notification.getTitle())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBody()))
                    .setContentText(notification.getBody())
                    .setAutoCancel(true);

            // The URL is kept in a field that is overwritten for every notification received.
            imageUrl = notification.getBigPicture();
            if (!Strings.isNullOrEmpty(imageUrl)) {
                InputStream inputStream = downloadImage(imageUrl);
                // A null stream means the download failed, so the builder keeps only the big-text
                // style set above.
                if (inputStream != null) {
                    RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.rich_notification);
                    Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                    collapsedView.setBitmap(R.id.image, "setImageBitmap", bmp);
                    collapsedView.setTextViewText(R.id.custom_notification_title, notification.getTitle());
                    collapsedView.setTextViewText(R.id.custom_notification_body, notification.getBody());

                    // The custom big content view replaces the expanded big-text view, and the
                    // same bitmap also serves as the large icon in the collapsed notification.
                    builder.setLargeIcon(bmp)
                            .setCustomBigContentView(collapsedView);

                    // The stream is closed only after decoding; a failure to close is logged and
                    // does not affect the notification.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Timber.d("Unable to deal with rich notification image");
                    }

                }
            }

            // The builder goes back to the push library, which builds and shows the notification.
            return builder;
        });

    }
}
