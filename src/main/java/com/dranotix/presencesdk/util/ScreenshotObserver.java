/*
 * Watches the device's external image collection, shows a warning dialog on each change and
 * reports screenshots to analytics. The observer runs on the main looper, so the dialog is built
 * there, and the changed URI goes to one background thread. That thread checks read permission,
 * queries the item (display name and relative path on Android 10 and later, file path before) and
 * reports each row containing "screenshot" in any letter case. Nothing is observed until
 * startListeningForScreenshots is called.
 */
package com.dranotix.presencesdk.util;

import android.content.DialogInterface;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dranotix.presencesdk.R;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.presencesdk.permissions.ReadExternalPermissioner;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScreenshotObserver {
    /**
     * True while a warning dialog is open, so repeated notifications do not stack dialogs; only
     * touched on the main thread.
     */
    private boolean alertShown;
    private final AppCompatActivity context;
    private final ContentObserver contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, final Uri uri) {
            super.onChange(selfChange, uri);
            ScreenshotObserver.this.showScreenshotDialog();
            // The query runs off the main thread; the single-thread executor handles notifications
            // one at a time in arrival order.
            ScreenshotObserver.this.executor.submit(new Runnable() {
                @Override
                public final void run() {
                    ScreenshotObserver.this.handleNewMedia(uri);
                }
            });
        }
    };
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ReadExternalPermissioner readExternalPermissioner;

    public ScreenshotObserver(AppCompatActivity context, ReadExternalPermissioner readExternalPermissioner) {
        this.context = context;
        this.readExternalPermissioner = readExternalPermissioner;
    }

    /**
     * Reports once per row whose file path contains "screenshot" ignoring case, e.g. a path ending
     * in Screenshots/a.png. Any exception logs and ends the scan, and reports already sent stand.
     */
    private final void scanDataColumn(Cursor cursor) {
        try {
            int columnIndex = cursor.getColumnIndex("_data");
            while (cursor.moveToNext()) {
                String path = cursor.getString(columnIndex);
                if (StringsKt.contains(path, "screenshot", true)) {
                    reportScreenshot();
                }
            }
        } catch (Exception e) {
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics");
        }
    }

    /**
     * A row matches if either its name or its relative path contains "screenshot" ignoring case,
     * so a plainly named file in a Screenshots folder counts; two matching rows give two analytics
     * calls.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private final void scanRelativePathColumn(Cursor cursor) {
        try {
            int relativePathIndex = cursor.getColumnIndex("relative_path");
            int nameIndex = cursor.getColumnIndex("_display_name");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                String relativePath = cursor.getString(relativePathIndex);
                if (StringsKt.contains(name, "screenshot", true) || StringsKt.contains(relativePath, "screenshot", true)) {
                    reportScreenshot();
                }
            }
        } catch (Exception e) {
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics");
        }
    }

    private final void handleNewMedia(Uri uri) {
        // A null URI or missing permission skips the lookup silently; the dialog has already been
        // shown by then.
        if (uri == null || !this.readExternalPermissioner.isReadPermissionsGranted()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryScopedMedia(uri);
        } else {
            queryLegacyMedia(uri);
        }
    }

    /**
     * A null cursor means the query returned nothing to read, so there is nothing to scan or
     * close.
     */
    private final void queryLegacyMedia(Uri uri) {
        String[] projection = {"_data"};
        Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return;
        }
        // On a throw, closeFinally closes the cursor and the error still propagates; on normal
        // completion the cursor is closed below.
        try {
            scanDataColumn(cursor);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private final void queryScopedMedia(Uri uri) {
        String[] projection = {"_display_name", "relative_path"};
        Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return;
        }
        // Same close-on-every-path pattern as queryLegacyMedia.
        try {
            scanRelativePathColumn(cursor);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * Called once per matching row, not once per notification.
     */
    private final void reportScreenshot() {
        TmxProxyAnalyticsApi.getInstance(this.context).screenshotTaken();
    }

    private final void showScreenshotDialog() {
        if (this.alertShown) {
            return;
        }
        this.alertShown = true;
        // The positive button dismisses, which fires onDismiss; back-press cancelling fires
        // onCancel; either clears alertShown so the next change can show a dialog.
        AlertDialog dialog = new AlertDialog.Builder(this.context).setTitle(this.context.getString(R.string.trying_to_screenshot)).setMessage(this.context.getString(R.string.screenshot_message)).setPositiveButton(this.context.getString(R.string.presence_sdk_tickets_cannot_transfer_resale_button_label), DismissClickListener.instance).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                ScreenshotObserver.this.alertShown = false;
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                ScreenshotObserver.this.alertShown = false;
            }
        }).create();
        dialog.show();
    }

    /**
     * notifyForDescendants is true, so changes to individual image URIs under the collection are
     * reported, with that URI passed to onChange.
     */
    public final void startListeningForScreenshots() {
        this.context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this.contentObserver);
    }

    /**
     * Background scans already submitted still run after this.
     */
    public final void stopListeningForScreenshots() {
        this.context.getContentResolver().unregisterContentObserver(this.contentObserver);
    }
}
