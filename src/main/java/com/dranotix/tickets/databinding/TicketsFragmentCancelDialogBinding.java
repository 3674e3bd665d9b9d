/*
 * Binds the tickets_fragment_cancel_dialog layout's two buttons and one text view, held under a
 * FrameLayout root, to final fields. Both inflate overloads end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up each child by id and throws
 * before any instance is built if one is absent, so every field of a constructed binding refers to
 * a real view.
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
 * A view binding class for the Cancel dialog.
 */
public final class TicketsFragmentCancelDialogBinding implements ViewBinding {
    /**
     * The root {@link FrameLayout}.
     */
    @NonNull
    private final FrameLayout rootView;
    
    /**
     * Assigned only by the private constructor from a lookup that bind has already null-checked,
     * as are the two fields below, so none of them is null once an instance exists.
     */
    @NonNull
    public final AppCompatButton ticketsBtnCancel;
    
    @NonNull
    public final AppCompatButton ticketsBtnOkay;
    
    @NonNull
    public final AppCompatTextView ticketsTransferCancelAlertPromptMessage;
    
    @NonNull
    public static TicketsFragmentCancelDialogBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With a null parent the inflater has no container to derive LayoutParams from, and the
        // root is left detached for the caller to place, e.g. as dialog content.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TicketsFragmentCancelDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Giving parent while keeping attachToRoot false lets the inflater build the root's
        // LayoutParams from parent without adding it. The method then attaches the root itself, so
        // the returned View is always the layout root rather than parent. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.tickets_fragment_cancel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    private TicketsFragmentCancelDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatButton ticketsBtnCancel,
            @NonNull AppCompatButton ticketsBtnOkay,
            @NonNull AppCompatTextView ticketsTransferCancelAlertPromptMessage
    ) {
        this.rootView = rootView;
        this.ticketsBtnCancel = ticketsBtnCancel;
        this.ticketsBtnOkay = ticketsBtnOkay;
        this.ticketsTransferCancelAlertPromptMessage = ticketsTransferCancelAlertPromptMessage;
    }
    
    @NonNull
    public static TicketsFragmentCancelDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id being
        // searched. The lookups run in a fixed order, so if both buttons are absent the message
        // names tickets_btn_cancel, the first one checked.
        missingId: {
            id = R.id.tickets_btn_cancel;
            // The generic return type is inferred from the variable, so a view found under this id
            // that is not an AppCompatButton fails with ClassCastException here rather than
            // returning null.
            AppCompatButton ticketsBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnCancel == null) {
                break missingId;
            }
            
            id = R.id.tickets_btn_okay;
            AppCompatButton ticketsBtnOkay = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnOkay == null) {
                break missingId;
            }
            
            id = R.id.tickets_transfer_cancel_alert_prompt_message;
            AppCompatTextView ticketsTransferCancelAlertPromptMessage =
                    ViewBindings.findChildViewById(rootView, id);
            if (ticketsTransferCancelAlertPromptMessage == null) {
                break missingId;
            }
            
            // The cast requires the root passed to bind to be a FrameLayout; any other root type
            // throws ClassCastException even when all three children were found.
            return new TicketsFragmentCancelDialogBinding(
                    (FrameLayout) rootView,
                    ticketsBtnCancel,
                    ticketsBtnOkay,
                    ticketsTransferCancelAlertPromptMessage
            );
        }
        
        // Only reached when one of the required views above was not present in rootView.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}
