/*
 * Binds the tickets_fragment_cancel_resale_dialog layout's two buttons and one text view, held
 * under a FrameLayout root, to final fields. Both inflate overloads delegate to bind, which
 * resolves each child by id in a fixed order. bind either returns a fully populated instance or
 * throws naming the first id it could not find, so callers never receive a partly filled binding.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * A view binding class for the Cancel resale dialog.
 */
public final class TicketsFragmentCancelResaleDialogBinding implements ViewBinding {
    /**
     * The root {@link FrameLayout}.
     */
    @NonNull
    private final FrameLayout rootView;
    
    /**
     * Like the two fields after it, this is set only through bind's null-checked lookup, so
     * callers may use it without a null check.
     */
    @NonNull
    public final AppCompatButton ticketsBtnCancelResale;
    
    @NonNull
    public final AppCompatButton ticketsBtnOkayResale;
    
    @NonNull
    public final AppCompatTextView ticketsTvCancelConfirmationMessage;
    
    @NonNull
    public static TicketsFragmentCancelResaleDialogBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflating with no parent and no attachment gives a detached root whose LayoutParams are
        // not taken from any container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TicketsFragmentCancelResaleDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here so that inflate returns the layout root itself. Any
        // attaching is done manually afterwards, which requires a non-null parent whenever
        // attachToParent is true. The parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.tickets_fragment_cancel_resale_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind cast and stored, the same object originally passed to
        // bind.
        return rootView;
    }
    
    private TicketsFragmentCancelResaleDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatButton ticketsBtnCancelResale,
            @NonNull AppCompatButton ticketsBtnOkayResale,
            @NonNull AppCompatTextView ticketsTvCancelConfirmationMessage
    ) {
        this.rootView = rootView;
        this.ticketsBtnCancelResale = ticketsBtnCancelResale;
        this.ticketsBtnOkayResale = ticketsBtnOkayResale;
        this.ticketsTvCancelConfirmationMessage = ticketsTvCancelConfirmationMessage;
    }
    
    @NonNull
    public static TicketsFragmentCancelResaleDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, the throw below can turn
        // the failing id into its resource name.
        missingId: {
            id = R.id.tickets_btn_cancel_resale;
            // If a view with this id exists but is not an AppCompatButton, the inferred generic
            // cast throws ClassCastException instead of reaching the null check.
            AppCompatButton ticketsBtnCancelResale = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnCancelResale == null) {
                break missingId;
            }
            
            id = R.id.tickets_btn_okay_resale;
            AppCompatButton ticketsBtnOkayResale = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnOkayResale == null) {
                break missingId;
            }
            
            // Checked last, so this id is reported only when both buttons were found. For example,
            // if only this text view is absent, the message names
            // tickets_tv_cancel_confirmation_message.
            id = R.id.tickets_tv_cancel_confirmation_message;
            AppCompatTextView ticketsTvCancelConfirmationMessage =
                    ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvCancelConfirmationMessage == null) {
                break missingId;
            }
            
            // Casting the root to FrameLayout is done only after every child is found, so a root
            // of another type passes all the lookups and then fails here with ClassCastException.
            return new TicketsFragmentCancelResaleDialogBinding(
                    (FrameLayout) rootView,
                    ticketsBtnCancelResale,
                    ticketsBtnOkayResale,
                    ticketsTvCancelConfirmationMessage
            );
        }
        
        // Only reached when one of the required views above was not present in rootView.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
