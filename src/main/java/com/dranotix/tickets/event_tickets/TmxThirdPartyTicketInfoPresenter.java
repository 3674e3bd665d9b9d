/*
 * Reads the extras of the intent that launched the view and passes them to the view, together with
 * a fixed key for the third-party order state. Nothing happens when there is no view or no extras.
 */
package com.dranotix.tickets.event_tickets;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class TmxThirdPartyTicketInfoPresenter {

    private static final String TAG = TmxThirdPartyTicketInfoPresenter.class.getSimpleName();

    private static final String FRAG_THIRD_PARTY_ORDER_STATE = "third_party_ticket_order_state";

    @Nullable
    TmxThirdPartyTicketInfoView mView;

    TmxThirdPartyTicketInfoPresenter(@Nullable TmxThirdPartyTicketInfoView view) {
        mView = view;
    }

    void refreshView(){
        // Assigning the view to an Activity requires TmxThirdPartyTicketInfoView to be an Activity
        // subtype.
        Activity activity = mView;
        if (activity != null) {
            Bundle arguments = activity.getIntent().getExtras();
            if (arguments != null) {
                mView.loadThirdPartyTicketInfoView(arguments, FRAG_THIRD_PARTY_ORDER_STATE);
            }
        }
    }
}
