/*
 * Builds a ticket image view from TicketImageData. It inflates a layout into itself, loads an
 * optional sponsor image and an event image with Picasso, and passes the event name, description,
 * streaming flag and order state to inherited methods. When the event image URL is empty or fails
 * to load, the placeholder is sized to a fixed ratio and the sponsor image is hidden. Only the
 * data constructor runs init; the two attribute-based constructors leave the view empty.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.dranotix.tickets.R;

public class BrandingTicketImage extends BaseTicketImage {
    /**
     * Tag on every event-image request, so they can be paused or cancelled as a group through
     * Picasso.
     */
    public static String BRANDING_EVENT_IMAGE_TAG = "BRANDING_EVENT_IMAGE_TAG";

    public BrandingTicketImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandingTicketImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BrandingTicketImage(Context context, TicketImageData ticketImageData) {
        super(context);
        init(ticketImageData);
    }

    private void init(TicketImageData brandingTicketImageData) {
        View.inflate(getContext(), R.layout.tickets_fragment_branding_ticket_image, this);
        // The sponsor image is set up before the event image because a missing or failed event
        // image hides it again; in the other order, an empty event URL would hide the sponsor and
        // this call would show it again.
        showSponsorImage(brandingTicketImageData.getSponsorImage());
        showEventImage(brandingTicketImageData.getEventImage());
        showEventDetails(brandingTicketImageData.getEventName(), brandingTicketImageData.getEventDescription(), brandingTicketImageData.isStreamingEvent());
        showOverlayForState(brandingTicketImageData.getThirdPartyOrderState());
    }

    /**
     * A height of 0 with a dimension ratio makes ConstraintLayout derive the height from the width
     * and the ratio string in resources.
     */
    private void scaleEventImage(ImageView eventImage) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) eventImage.getLayoutParams();
        layoutParams.dimensionRatio = getContext().getResources().getString(R.string.tickets_ticket_image_demension_ratio);
        eventImage.getLayoutParams().height = 0;
    }

    private void hideSponsorImage() {
        ImageView sponsorImage = findViewById(R.id.tickets_iv_sponsor_image);
        if (sponsorImage != null) {
            sponsorImage.setVisibility(View.GONE);
        }
    }

    private void showEventImage(String eventImageUrl) {
        final ImageView mEventImage = findViewById(R.id.tickets_iv_event_image);
        if (mEventImage != null) {
            if (TextUtils.isEmpty(eventImageUrl)) {
                mEventImage.setImageResource(R.drawable.tickets_placeholder_event_image);
                scaleEventImage(mEventImage);
                hideSponsorImage();
                return;
            }
            // The placeholder shows while loading. Success needs no extra step; only an error
            // resizes the view and hides the sponsor.
            Picasso.get().load(eventImageUrl).tag(BRANDING_EVENT_IMAGE_TAG).placeholder(R.drawable.tickets_placeholder_event_image).into(mEventImage, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    scaleEventImage(mEventImage);
                    hideSponsorImage();
                }
            });
        }
    }

    /**
     * An empty URL leaves the sponsor view at the visibility its layout gives it.
     */
    private void showSponsorImage(String sponsorImageUrl) {
        if (TextUtils.isEmpty(sponsorImageUrl)) {
            return;
        }
        final ImageView mSponsorImage = findViewById(R.id.tickets_iv_sponsor_image);
        if (mSponsorImage == null) {
            return;
        }
        mSponsorImage.setVisibility(View.VISIBLE);
        Picasso.get().load(sponsorImageUrl).into(mSponsorImage);
    }
}
