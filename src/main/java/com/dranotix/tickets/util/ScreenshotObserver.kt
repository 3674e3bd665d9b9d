/*
 * Watches the external images collection, shows a warning dialog on each change and, on a
 * background thread, queries the changed item to report screenshots to analytics.
 * startListeningForScreenshots registers the observer and stopListeningForScreenshots removes it,
 * so calls to the two should be paired. The query needs read permission and picks its columns by
 * API level: the file path before Android 10, and the display name and relative path from Android
 * 10 on. Each row whose name or path contains "screenshot", in any case, sends one analytics
 * event.
 */
package com.dranotix.tickets.util

import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.tickets.R
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.permissions.ReadExternalPermissioner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScreenshotObserver (
    private val context: AppCompatActivity,
    private val readExternalPermissioner: ReadExternalPermissioner
) {

    /**
     * True while the dialog is open; cancel and dismiss reset it so a later change can show a new
     * dialog. It is only read and written on the main thread.
     */
    private var alertShown = false
    /**
     * Runs the content queries one at a time off the main thread, in the order the changes arrive.
     */
    private val executor : ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Callbacks arrive on the main looper, so the dialog can be shown directly while the query
     * goes to the executor.
     */
    private val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            // The dialog appears for any change under the images URI, before the query has checked
            // whether the change was a screenshot.
            showScreenshotDialog()
            executor.submit {
                checkIfIsAScreenshot(uri)
            }
        }
    }

    /**
     * Each matching row sends its own event. A missing column or a null path throws, is logged,
     * and skips the remaining rows.
     */
    private fun checkFileData(cursor: Cursor) {
        try {
            val dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val filePath = cursor.getString(dataColumn)
                if (filePath.contains("screenshot", true)) {
                    sendScreenshotTakenToAnalytics()
                }
            }
        } catch (e: Exception) {
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics")
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun checkFilePath(cursor: Cursor) {
        try {
            val relativePathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
            val displayNameColumn  = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val name     = cursor.getString(displayNameColumn)
                val path     = cursor.getString(relativePathColumn)
                // A match in either the display name or the relative path counts, e.g. a
                // "Pictures/Screenshots/" path.
                if (name.contains("screenshot", true) || path.contains("screenshot", true) ) {
                    sendScreenshotTakenToAnalytics()
                }
            }
        } catch (e: Exception) {
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics")
        }
    }

    /**
     * Without a URI or read permission this returns without doing anything, so nothing is
     * reported.
     */
    private fun checkIfIsAScreenshot(uri: Uri?) {
        if (uri == null) return
        if (!readExternalPermissioner.isReadPermissionsGranted()) return
        // The relative-path query needs API 29, so older versions query the data column instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryRelativeDataColumn(uri)
        } else {
            queryDataColumn(uri)
        }
    }

    private fun queryDataColumn(uri: Uri) {
        val projection = arrayOf(
            MediaStore.Images.Media.DATA
        )
        // A null cursor means nothing is checked; use closes the cursor once the scan ends.
        context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )?.use { cursor -> checkFileData(cursor) }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun queryRelativeDataColumn(uri: Uri) {
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.RELATIVE_PATH,
            )

        context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )?.use { cursor -> checkFilePath(cursor) }
    }

    private fun sendScreenshotTakenToAnalytics() {
        TmxProxyAnalyticsApi.getInstance(context).screenshotTaken()
    }

    /**
     * The guard keeps dialogs from stacking when several changes arrive while one dialog is open.
     */
    private fun showScreenshotDialog() {
        if (alertShown) return
        alertShown =  true
        AlertDialog
            .Builder(context)
            .setTitle(context.getString(R.string.trying_to_screenshot))
            .setMessage(context.getString(R.string.screenshot_message))
            .setPositiveButton(context.getString(R.string.tickets_tickets_cannot_transfer_resale_button_label)) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnCancelListener {
                alertShown = false
            }
            .setOnDismissListener {
                alertShown = false
            }
            .create()
            .show()
    }

    /**
     * notifyForDescendants is true, so changes to single image URIs under the collection also
     * trigger onChange.
     */
    fun startListeningForScreenshots() {
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver
        )
    }

    fun stopListeningForScreenshots() {
        context.contentResolver.unregisterContentObserver(contentObserver)
    }
}
