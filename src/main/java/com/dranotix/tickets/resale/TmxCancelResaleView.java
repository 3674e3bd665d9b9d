/*
 * Dialog without a title bar that asks the user to confirm cancelling a resale posting. It creates
 * a presenter from its arguments in `onCreate`, and its two buttons either clear state and close,
 * or close and start the deletion.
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

public final class TmxCancelResaleView extends DialogFragment {

    private TmxCancelResaleListener mListener;

    private TmxCancelResalePresenter mPresenter;

    public TmxCancelResaleView() {
    }

    /**
     * A null bundle leaves the arguments unset, so the model falls back to its empty ticket.
     */
    public static TmxCancelResaleView newInstance(Bundle args) {
        TmxCancelResaleView fragment = new TmxCancelResaleView();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter and model are built on each `onCreate`, from the same arguments.
        mPresenter = new TmxCancelResalePresenter(getContext(), getArguments());
        // Only a listener set before `onCreate` reaches the model, so `setListener` must be called
        // before the fragment is created.
        mPresenter.setListener(mListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Remove the dialog's title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tickets_fragment_cancel_resale_dialog, container, false);
        AppCompatButton btnCancel = view.findViewById(R.id.tickets_btn_cancel_resale);
        AppCompatButton btnOkay = view.findViewById(R.id.tickets_btn_okay_resale);
        btnCancel.setOnClickListener(CancelListener);
        btnOkay.setOnClickListener(OkayListener);
        return view;
    }

    public void setListener(TmxCancelResaleListener listener) {
        mListener = listener;
    }

    /**
     * Clears state first, so any pending result is ignored, then closes the dialog.
     */
    private final View.OnClickListener CancelListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mPresenter.clearState();
            TmxCancelResaleView.this.dismiss();
        }
    };

    /**
     * Closing the dialog does not clear state here, so the listener still receives the deletion's
     * outcome.
     */
    private final View.OnClickListener OkayListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            TmxCancelResaleView.this.dismiss();
            mPresenter.deleteResale();
        }
    };
}
