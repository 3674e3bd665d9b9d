/*
 * Checks that the read-storage permission helper asks the system for exactly READ_EXTERNAL_STORAGE
 * when launched, and that its check follows the grant.
 */
package com.dranotix.presencesdk.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadExternalPermissionerTest {

    @Test
    public void asksForReadStorageAndReportsTheGrant() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        ReadExternalPermissioner permissioner = new ReadExternalPermissioner(controller.get());
        FragmentActivity activity = controller.start().resume().get();
        // Robolectric grants nothing until told to, so the check starts out false.
        assertFalse(permissioner.isReadPermissionsGranted());

        permissioner.launchReadPermission();

        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Granting through the application's shadow, without answering the request, is enough to
        // flip the check, so the check reads the current grant rather than a remembered answer.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(permissioner.isReadPermissionsGranted());
    }
}
