/*
 * Shows a full-screen, title-less dialog built from a layout with a single okay button. Tapping it
 * dismisses the dialog and then calls the Callback given to setListener, so a listener must be set
 * before the user can tap.
 */
package com.dranotix.tickets.resale;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.dranotix.tickets.R;

/**
 * Dialog fragment to show seller series information.
 */
public final class TmxSeriesSaleDialog extends DialogFragment {

    private Callback mListener;

    public interface Callback {
        /** Called when the user taps the okay button */
        void onOkayTapped();
    }

    /**
     * Creates new instance of {@link TmxSeriesSaleDialog}
     */
    public static TmxSeriesSaleDialog newInstance() {
        return new TmxSeriesSaleDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be turned off here, before DialogFragment attaches the content
        // view; requesting it later throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is not attached to the container; DialogFragment places it in the
        // dialog itself.
        View view = inflater.inflate(R.layout.tickets_fragment_sell_series_dialog, container, false);
        AppCompatButton okayBtn = view.findViewById(R.id.tickets_btn_okay_series);
        okayBtn.setOnClickListener(OkayListener);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once super.onStart has shown the dialog. The null checks cover a
        // fragment with no dialog or no window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Both dimensions use MATCH_PARENT, which makes the dialog fill the screen instead of
            // wrapping its content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setListener(Callback listener) {
        mListener = listener;
    }

    private final View.OnClickListener OkayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The fragment is dismissed before the callback runs, so the listener sees the dialog
            // already closing.
            dismiss();
            mListener.onOkayTapped();
        }
    };

}
