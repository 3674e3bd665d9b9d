/*
 * Declares the operations an event list screen implements: loading invites, showing progress,
 * event data in two forms and the empty screen, reporting errors and banners, and the
 * expired-session state.
 */
package com.dranotix.tickets.eventlist;

import androidx.annotation.Nullable;

import com.dranotix.tickets.customui.ErrorBannerHelper;
import com.dranotix.tickets.customui.TmxSnackbar;
import com.dranotix.tickets.event_tickets.EventsData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

interface TmxEventListContract {
    interface View {
        void loadInvites(boolean isEventsEmpty);

        /**
         * error may be null.
         */
        void reportError(boolean isEmpty, int statusCode, @Nullable String error);

        void reset();

        /**
         * The banner's action is passed as a Kotlin Function0 returning Unit.
         */
        void displayErrorBanner(ErrorBannerHelper.ErrorType errorType, int statusCode, boolean repeated, Function0<Unit> callback);

        void displayErrorBanner(String line1, String line2, double codeError, TmxSnackbar.ButtonType buttonType, int vShift);

        void displayProgress(boolean display);

        void displayData(EventsData data);

        void displayData(List<TmxEventListModel.EventInfo> eventInfo);

        void displayEmptyScreen();

        void showExpiredSession();
    }
}
