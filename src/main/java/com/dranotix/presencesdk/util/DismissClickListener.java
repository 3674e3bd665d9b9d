/*
 * Dialog button listener that dismisses whichever dialog it is attached to, shared through one
 * static instance.
 */
package com.dranotix.presencesdk.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
