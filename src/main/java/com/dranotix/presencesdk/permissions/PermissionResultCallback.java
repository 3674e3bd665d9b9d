/*
 * Permission-request callback that does nothing with the result; ReadExternalPermissioner
 * registers its single shared instance for READ_EXTERNAL_STORAGE requests.
 */
package com.dranotix.presencesdk.permissions;

import androidx.activity.result.ActivityResultCallback;

final class PermissionResultCallback<O> implements ActivityResultCallback<Boolean> {
    public static final PermissionResultCallback instance = new PermissionResultCallback();

    PermissionResultCallback() {
    }

    // The permission result is not acted upon.
    @Override
    public final void onActivityResult(Boolean bool) {
    }
}
