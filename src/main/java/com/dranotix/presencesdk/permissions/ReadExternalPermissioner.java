/*
 * Checks and requests the READ_EXTERNAL_STORAGE runtime permission for one activity, ignoring the
 * request result; callers re-check with isReadPermissionsGranted afterwards.
 */
package com.dranotix.presencesdk.permissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class ReadExternalPermissioner {
    private final FragmentActivity activity;
    private final ActivityResultLauncher<String> launcher;

    /**
     * registerForActivityResult must be called before the activity is started, so build this
     * during activity setup, such as in onCreate.
     */
    public ReadExternalPermissioner(FragmentActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), PermissionResultCallback.instance);
    }

    public final boolean isReadPermissionsGranted() {
        // Any result other than granted counts as not granted.
        return ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the system prompt asynchronously, so the grant is not yet known when this returns.
     */
    public final void launchReadPermission() {
        this.launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
    }
}
