/*
 * Binds the tickets_fragment_branding_ticket_image layout, in which four views may be absent and
 * three must be present. inflate loads the layout and defers to bind. bind first collects the four
 * optional views without checking them, then requires the description and title TextViews,
 * throwing a NullPointerException naming the first missing one. It finally passes the root itself
 * in as ticketsRlImagePlaceholder. Absent optional fields stay null, so callers must test each
 * before use.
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

public final class TicketsFragmentBrandingTicketImageBinding implements ViewBinding {
    /**
     * Kept as plain View with no cast, so bind accepts any root type. It is also stored as
     * ticketsRlImagePlaceholder.
     */
    @NonNull
    private final View rootView;

    /**
     * Null when the inflated layout has no view with this ID. The same holds for the next three
     * fields, and bind checks none of them.
     */
    @Nullable
    public final FrameLayout ticketsFlTicketStateOverlay;

    @Nullable
    public final ImageView ticketsIvEventImage;

    @Nullable
    public final ImageView ticketsIvSponsorImage;

    @Nullable
    public final ImageView ticketsIvTicketState;

    /**
     * Never looked up. bind stores the root itself here, so this field and getRoot return the same
     * object.
     */
    @NonNull
    public final View ticketsRlImagePlaceholder;

    @NonNull
    public final TextView ticketsViewDescriptionBar;

    @NonNull
    public final TextView ticketsViewTitleBar;

    @NonNull
    public static TicketsFragmentBrandingTicketImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentBrandingTicketImageBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes layout params. The view is attached separately, and only for
        // attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tickets_fragment_branding_ticket_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    private TicketsFragmentBrandingTicketImageBinding(@NonNull View rootView,
                                                      @Nullable FrameLayout ticketsFlTicketStateOverlay,
                                                      @Nullable ImageView ticketsIvEventImage,
                                                      @Nullable ImageView ticketsIvSponsorImage,
                                                      @Nullable ImageView ticketsIvTicketState,
                                                      @NonNull View ticketsRlImagePlaceholder,
                                                      @NonNull TextView ticketsViewDescriptionBar,
                                                      @NonNull TextView ticketsViewTitleBar) {
        this.rootView = rootView;
        this.ticketsFlTicketStateOverlay = ticketsFlTicketStateOverlay;
        this.ticketsIvEventImage = ticketsIvEventImage;
        this.ticketsIvSponsorImage = ticketsIvSponsorImage;
        this.ticketsIvTicketState = ticketsIvTicketState;
        this.ticketsRlImagePlaceholder = ticketsRlImagePlaceholder;
        this.ticketsViewDescriptionBar = ticketsViewDescriptionBar;
        this.ticketsViewTitleBar = ticketsViewTitleBar;
    }

    @NonNull
    public static TicketsFragmentBrandingTicketImageBinding bind(@NonNull View rootView) {
        // These views are optional and may be absent from some layout variants.
        FrameLayout ticketsFlTicketStateOverlay =
                ViewBindings.findChildViewById(rootView, R.id.tickets_fl_ticket_state_overlay);
        ImageView ticketsIvEventImage =
                ViewBindings.findChildViewById(rootView, R.id.tickets_iv_event_image);
        ImageView ticketsIvSponsorImage =
                ViewBindings.findChildViewById(rootView, R.id.tickets_iv_sponsor_image);
        ImageView ticketsIvTicketState =
                ViewBindings.findChildViewById(rootView, R.id.tickets_iv_ticket_state);

        // Required lookups start only after the optional ones. A missing optional view never
        // raises an error, while a missing description bar throws before the title bar is checked.
        int id = R.id.tickets_view_description_bar;
        TextView ticketsViewDescriptionBar = ViewBindings.findChildViewById(rootView, id);
        if (ticketsViewDescriptionBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tickets_view_title_bar;
        TextView ticketsViewTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (ticketsViewTitleBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView appears twice, first as the root and then in the placeholder slot. Reordering
        // arguments would still compile, since several share a type.
        return new TicketsFragmentBrandingTicketImageBinding(rootView, ticketsFlTicketStateOverlay,
                ticketsIvEventImage,
                ticketsIvSponsorImage,
                ticketsIvTicketState,
                rootView,
                ticketsViewDescriptionBar,
                ticketsViewTitleBar);
    }

    /**
     * Returns the uncast root, the same view held in ticketsRlImagePlaceholder.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
