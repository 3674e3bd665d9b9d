/*
 * Binds the tickets_fragment_base_bottom_sheet layout, a ConstraintLayout root with twelve named
 * views: four FrameLayouts, a Button, a ProgressBar, two AppCompatButtons, two TextViews, a plain
 * View, and the root itself under a second name. inflate loads the layout and defers to bind. bind
 * looks up eleven children by ID in field order and stops with a NullPointerException naming the
 * first missing ID. It takes ticketsPostingTransferDialog straight from the root and hands all
 * thirteen references to the private constructor. Callers reach each view through final public
 * fields and the root through getRoot.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentBaseBottomSheetBinding implements ViewBinding {
    /**
     * Same object as ticketsPostingTransferDialog, so getRoot and that field return one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomControlsBar;

    @NonNull
    public final Button ticketsBtnInitiateTransfer;

    @NonNull
    public final FrameLayout ticketsFlInitiateTransfer;

    @NonNull
    public final FrameLayout ticketsFlProgress;

    @NonNull
    public final FrameLayout ticketsFragmentsContainer;

    @NonNull
    public final ProgressBar ticketsPbForward;

    /**
     * Not looked up by ID. bind assigns the root here, so this reference and getRoot always point
     * to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout ticketsPostingTransferDialog;

    /**
     * Typed as plain View, so bind accepts any widget under this ID and callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View ticketsResellOverlayMain;

    /**
     * The view inflated under this ID must be an AppCompatButton or a subclass, because bind's
     * generic lookup casts to this type.
     */
    @NonNull
    public final AppCompatButton ticketsTvBack;

    @NonNull
    public final AppCompatButton ticketsTvForward;

    @NonNull
    public final TextView ticketsTvMessageSell;

    @NonNull
    public final TextView ticketsTvMessageSend;

    @NonNull
    public static TicketsFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent here only shapes layout params. The manual addView runs only for attachToParent
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.tickets_fragment_base_bottom_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private and reached only from bind after all eleven lookups pass, so no field can hold null.
     * Several neighbouring parameters share a type, so their order matters.
     */
    private TicketsFragmentBaseBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull FrameLayout bottomControlsBar,
                                                  @NonNull Button ticketsBtnInitiateTransfer,
                                                  @NonNull FrameLayout ticketsFlInitiateTransfer,
                                                  @NonNull FrameLayout ticketsFlProgress,
                                                  @NonNull FrameLayout ticketsFragmentsContainer,
                                                  @NonNull ProgressBar ticketsPbForward,
                                                  @NonNull ConstraintLayout ticketsPostingTransferDialog,
                                                  @NonNull View ticketsResellOverlayMain,
                                                  @NonNull AppCompatButton ticketsTvBack,
                                                  @NonNull AppCompatButton ticketsTvForward,
                                                  @NonNull TextView ticketsTvMessageSell,
                                                  @NonNull TextView ticketsTvMessageSend) {
        this.rootView = rootView;
        this.bottomControlsBar = bottomControlsBar;
        this.ticketsBtnInitiateTransfer = ticketsBtnInitiateTransfer;
        this.ticketsFlInitiateTransfer = ticketsFlInitiateTransfer;
        this.ticketsFlProgress = ticketsFlProgress;
        this.ticketsFragmentsContainer = ticketsFragmentsContainer;
        this.ticketsPbForward = ticketsPbForward;
        this.ticketsPostingTransferDialog = ticketsPostingTransferDialog;
        this.ticketsResellOverlayMain = ticketsResellOverlayMain;
        this.ticketsTvBack = ticketsTvBack;
        this.ticketsTvForward = ticketsTvForward;
        this.ticketsTvMessageSell = ticketsTvMessageSell;
        this.ticketsTvMessageSend = ticketsTvMessageSend;
    }

    @NonNull
    public static TicketsFragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
        // Lookups run top to bottom and the first failure throws. A layout missing both
        // bottom_controls_bar and tickets_pb_forward therefore reports only bottom_controls_bar.
        int id = R.id.bottom_controls_bar;
        FrameLayout bottomControlsBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomControlsBar == null) {
            // getResourceName gives the full name for the message, for example one ending in
            // id/bottom_controls_bar. An ID unknown to these resources throws
            // Resources.NotFoundException instead.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_btn_initiate_transfer;
        Button ticketsBtnInitiateTransfer = ViewBindings.findChildViewById(rootView, id);
        if (ticketsBtnInitiateTransfer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_fl_initiate_transfer;
        FrameLayout ticketsFlInitiateTransfer = ViewBindings.findChildViewById(rootView, id);
        if (ticketsFlInitiateTransfer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_fl_progress;
        FrameLayout ticketsFlProgress = ViewBindings.findChildViewById(rootView, id);
        if (ticketsFlProgress == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_fragments_container;
        FrameLayout ticketsFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
        if (ticketsFragmentsContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_pb_forward;
        // The generic lookup casts to ProgressBar on assignment. A view of another type under this
        // ID raises ClassCastException rather than the missing-view error.
        ProgressBar ticketsPbForward = ViewBindings.findChildViewById(rootView, id);
        if (ticketsPbForward == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root layout is itself the posting-transfer dialog.
        ConstraintLayout ticketsPostingTransferDialog = (ConstraintLayout) rootView;

        // Lookups resume after the root assignment. Being typed View, this one can fail only by
        // absence, never by type.
        id = R.id.tickets_resell_overlay_main;
        View ticketsResellOverlayMain = ViewBindings.findChildViewById(rootView, id);
        if (ticketsResellOverlayMain == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tv_back;
        AppCompatButton ticketsTvBack = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvBack == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tv_forward;
        AppCompatButton ticketsTvForward = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvForward == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tv_message_sell;
        TextView ticketsTvMessageSell = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvMessageSell == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_tv_message_send;
        TextView ticketsTvMessageSend = ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvMessageSend == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast again here for the root slot. Argument order must mirror the
        // constructor's, since swapping two FrameLayouts or two TextViews would still compile.
        return new TicketsFragmentBaseBottomSheetBinding((ConstraintLayout) rootView,
                bottomControlsBar,
                ticketsBtnInitiateTransfer,
                ticketsFlInitiateTransfer,
                ticketsFlProgress,
                ticketsFragmentsContainer,
                ticketsPbForward,
                ticketsPostingTransferDialog,
                ticketsResellOverlayMain,
                ticketsTvBack,
                ticketsTvForward,
                ticketsTvMessageSell,
                ticketsTvMessageSend);
    }
}
