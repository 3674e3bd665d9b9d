package com.dranotix.tickets.eventlist;

import androidx.annotation.Nullable;

import com.dranotix.tickets.customui.ErrorBannerHelper;
import com.dranotix.tickets.customui.TmxSnackbar;
import com.dranotix.tickets.event_tickets.EventsData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Contract between the event list presenter and its view.
 */
interface TmxEventListContract {
    interface View {
        void loadInvites(boolean isSilent);

        /**
         * errorMessage may be null.
         */
        void reportError(boolean isSecure, int errorCode, @Nullable String errorMessage);

        void reset();

        void displayErrorBanner(ErrorBannerHelper.ErrorType errorType, int textResId, boolean showRetry, Function0<Unit> callback);

        /**
         * This overload takes explicit title and message text instead of an error type.
         */
        void displayErrorBanner(String title, String message, double duration, TmxSnackbar.ButtonType buttonType, int textResId);

        void displayProgress(boolean display);

        void displayData(EventsData data);

        void displayData(List<TmxEventListModel.EventInfo> eventInfo);

        void displayEmptyScreen();

        void showExpiredSession();
    }
}
