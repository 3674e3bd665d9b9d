/*
 * Binds the ticket image layout, keeping its root as a plain View that is also exposed as
 * ticketsRlImagePlaceholder. bind first looks up four optional children without checks and stores
 * null for any the inflated layout lacks. It then requires the description and title TextViews
 * inside a labeled block that throws NullPointerException with the missing ID's name. Callers must
 * null-check the four @Nullable fields; the @NonNull ones are set once bind returns.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsFragmentTicketIncludeImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @Nullable
    public final FrameLayout ticketsFlTicketStateOverlay;

    @Nullable
    public final ImageView ticketsIvEventImage;

    @Nullable
    public final ImageView ticketsIvTicketState;

    @Nullable
    public final View ticketsOverlayView;

    /**
     * Same object as rootView; bind assigns the root here instead of searching for it.
     */
    @NonNull
    public final View ticketsRlImagePlaceholder;

    @NonNull
    public final TextView ticketsViewDescriptionBar;

    @NonNull
    public final TextView ticketsViewTitleBar;

    @NonNull
    public static TicketsFragmentTicketIncludeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentTicketIncludeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is manual, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.tickets_fragment_ticket_include_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private TicketsFragmentTicketIncludeImageBinding(@NonNull View rootView,
            @Nullable FrameLayout ticketsFlTicketStateOverlay, @Nullable ImageView ticketsIvEventImage,
            @Nullable ImageView ticketsIvTicketState, @Nullable View ticketsOverlayView,
            @NonNull View ticketsRlImagePlaceholder, @NonNull TextView ticketsViewDescriptionBar,
            @NonNull TextView ticketsViewTitleBar) {
        this.rootView = rootView;
        this.ticketsFlTicketStateOverlay = ticketsFlTicketStateOverlay;
        this.ticketsIvEventImage = ticketsIvEventImage;
        this.ticketsIvTicketState = ticketsIvTicketState;
        this.ticketsOverlayView = ticketsOverlayView;
        this.ticketsRlImagePlaceholder = ticketsRlImagePlaceholder;
        this.ticketsViewDescriptionBar = ticketsViewDescriptionBar;
        this.ticketsViewTitleBar = ticketsViewTitleBar;
    }

    @NonNull
    public static TicketsFragmentTicketIncludeImageBinding bind(@NonNull View rootView) {
        // The root is used as-is with no cast, so any view type is accepted as the root.
        View ticketsRlImagePlaceholder = rootView;

        // A null result is stored, not treated as an error. These four lookups sit outside the
        // labeled block, so their absence never reaches the throw.
        FrameLayout ticketsFlTicketStateOverlay = ViewBindings.findChildViewById(rootView, R.id.tickets_fl_ticket_state_overlay);

        ImageView ticketsIvEventImage = ViewBindings.findChildViewById(rootView, R.id.tickets_iv_event_image);

        ImageView ticketsIvTicketState = ViewBindings.findChildViewById(rootView, R.id.tickets_iv_ticket_state);

        View ticketsOverlayView = ViewBindings.findChildViewById(rootView, R.id.tickets_overlay_view);

        int id;
        // As in the sibling bindings, id is set before each required lookup. If the description
        // bar is found but the title bar is not, id equals R.id.tickets_view_title_bar at the
        // throw.
        missingId: {
            id = R.id.tickets_view_description_bar;
            TextView ticketsViewDescriptionBar = ViewBindings.findChildViewById(rootView, id);
            if (ticketsViewDescriptionBar == null) {
                break missingId;
            }

            id = R.id.tickets_view_title_bar;
            TextView ticketsViewTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (ticketsViewTitleBar == null) {
                break missingId;
            }

            return new TicketsFragmentTicketIncludeImageBinding(rootView, ticketsFlTicketStateOverlay, ticketsIvEventImage,
                    ticketsIvTicketState, ticketsOverlayView, ticketsRlImagePlaceholder, ticketsViewDescriptionBar,
                    ticketsViewTitleBar);
        }
        // Only the two TextViews can bring control here, so the message always names one of them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns a plain View because bind never narrows the root's type.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
