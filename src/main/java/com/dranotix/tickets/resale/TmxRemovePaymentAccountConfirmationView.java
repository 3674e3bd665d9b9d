package com.dranotix.tickets.resale;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.dranotix.tickets.R;

/**
 * Confirmation dialog for removing a payment account; the result goes to the listener set with
 * setListener.
 */
public class TmxRemovePaymentAccountConfirmationView extends DialogFragment {
    private static final String TAG = TmxRemovePaymentAccountConfirmationView.class.getSimpleName();

    static final String CANCEL_CONFIRMATION_MESSAGE = "cancel_dialog_confirmation_message";

    /**
     * This reference is not saved across recreation, so after a configuration change it stays null
     * until setListener is called again, and button taps then only dismiss the dialog.
     */
    private TmxRemovePaymentConfirmationListener mListener;

    /**
     * Return a new instance of the TmxRemovePaymentAccountConfirmationView.
     *
     * @param bundle Optional to pass any data to the TmxRemovePaymentAccountConfirmationView.
     * @return new instance of TmxRemovePaymentAccountConfirmationView
     */
    public static TmxRemovePaymentAccountConfirmationView newInstance(Bundle bundle) {
        // Use this factory instead of the constructor, since arguments must be set before the
        // fragment is attached.
        TmxRemovePaymentAccountConfirmationView dialogInstance = new TmxRemovePaymentAccountConfirmationView();
        // Add arguments if provided
        if(bundle != null) {
            dialogInstance.setArguments(bundle);
        }

        return dialogInstance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Hide the header
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bundle decides which message is displayed
        View views = inflater.inflate(R.layout.tickets_fragment_cancel_resale_dialog, container, false);

        // Use the Buttons
        final AppCompatButton cancelButton = views.findViewById(R.id.tickets_btn_cancel_resale);
        final AppCompatButton okayButton = views.findViewById(R.id.tickets_btn_okay_resale);

        // Use the message field
        final AppCompatTextView messageView = views.findViewById(R.id.tickets_tv_cancel_confirmation_message);

        // Check if data is sent
        final Bundle bundle = getArguments();

        // If we have data, read it and set the correct message
        if (bundle != null) {
            // A missing or empty message leaves the layout's own text in place.
            final String messageContent = bundle.getString(CANCEL_CONFIRMATION_MESSAGE, "");

            if(!TextUtils.isEmpty(messageContent)){
               messageView.setText(messageContent);
            }
        }

        cancelButton.setOnClickListener(CancelListener);
        okayButton.setOnClickListener(OkayListener);

        return views;
    }

    // Handle the cancel
    private final View.OnClickListener CancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Inform the caller that user cancel the operation
            if(mListener != null) {
                mListener.onPaymentAccountRemoveConfirmedCancel();
            }

            // Dismisses even when no listener is set, so the dialog never stays open.
            dismiss();
        }
    };

    // Handle the user want to continue with the operation
    private final View.OnClickListener OkayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Inform the caller that user confirmed the operation
            if(mListener != null) {
                mListener.onPaymentAccountRemoveConfirmedOkay();
            }

            dismiss();
        }
    };

    // Setter method for the ListenerInterface
    public void setListener(TmxRemovePaymentConfirmationListener listener) {
        mListener = listener;
    }
}
