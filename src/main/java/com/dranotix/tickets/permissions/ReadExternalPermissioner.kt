package com.dranotix.tickets.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Object used for managing application permissions
 *
 * @param activity - The activity whose permissions to manage
 */
class ReadExternalPermissioner(private val activity: FragmentActivity) {

    /**
     * Checks access to read the filesystem.
     * @return true if access to read the file system is granted, false otherwise
     */
    fun isReadPermissionsGranted(): Boolean {
        // Reports only the current grant state and never prompts; use launchReadPermission to ask.
        return ContextCompat.checkSelfPermission(
            activity, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registration happens while the object is constructed, so it must be created before the
     * activity is started, as registerForActivityResult requires.
     */
    private val readPermissionLauncher: ActivityResultLauncher<String> = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // The result is not acted on here
    }

    /**
     * Requests permission to read the filesystem.
     */
    fun launchReadPermission() {
        // Shows the system prompt; the outcome is not returned, so recheck with
        // isReadPermissionsGranted afterwards.
        readPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
