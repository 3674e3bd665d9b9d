/*
 * Runs the screenshot observer against a provider registered under the media-store authority,
 * which answers every query with one screenshot-like row. A change notification on an image URI
 * sets the observer off, and the test expects a shown warning dialog and exactly one analytics
 * event. The event is read from the analytics proxy's private queue, which is emptied first. Read
 * permission is granted and analytics switched on before the observer starts.
 */
package com.dranotix.presencesdk.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dranotix.presencesdk.permissions.ReadExternalPermissioner;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.login.ConfigManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotObserverTest {

    /** The media store with one new image, a screenshot. */
    public static class MediaWithScreenshot extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets the same single row with only a display name and a relative path,
            // whatever the projection, selection or sort order.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "relative_path"});
            cursor.addRow(new Object[]{"Screenshot_20261214-101500.png", "Pictures/Screenshots/"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static Collection<JSONObject> analyticsEvents(AppCompatActivity activity) throws Exception {
        Object api = TmxProxyAnalyticsApi.getInstance(activity);
        Field queueField = api.getClass().getDeclaredField("queue");
        queueField.setAccessible(true);
        Object queue = queueField.get(api);
        Field events = queue.getClass().getDeclaredField("eventsQueue");
        events.setAccessible(true);
        return (Collection<JSONObject>) events.get(queue);
    }

    @Test
    public void aNewScreenshotShowsTheWarningAndIsReported() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        ReadExternalPermissioner permissioner = new ReadExternalPermissioner(activity);
        controller.start().resume();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaWithScreenshot.class, MediaStore.AUTHORITY);
        ConfigManager.getInstance(activity).mIsAnalyticsEnabled = true;
        Collection<JSONObject> events = analyticsEvents(activity);
        // The proxy is shared across the process, so events queued by earlier tests are dropped
        // before counting.
        events.clear();

        ScreenshotObserver observer = new ScreenshotObserver(activity, permissioner);
        observer.startListeningForScreenshots();
        activity.getContentResolver().notifyChange(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), null);
        // Runs what the notification posted to the main looper, so the dialog exists before it is
        // looked up.
        shadowOf(getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Polls at most 100 times, 20 ms apart (about 2 s), and stops at the first queued event.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, events.size());
        assertEquals("ret_screenshot", events.iterator().next().getString("et"));
        // Unregisters the observer so later tests' notifications don't reach it.
        observer.stopListeningForScreenshots();
    }
}
