/*
 * Shows an alert built from string resources with a title, a message and one neutral button.
 * Pressing the button only dismisses the dialog and returns no result to the host.
 */
package com.dranotix.tickets.resale;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dranotix.tickets.R;

public class TmxRemoveClawbackCardDialog extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tickets_delete_credit_card_clawback)
                .setNeutralButton(R.string.tickets_okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismissing is the button's only effect; there is no listener to notify.
                        dialog.dismiss();
                    }
                })
                .setMessage(R.string.tickets_credit_card_remove_clawback_message)
                .create();
    }
}
