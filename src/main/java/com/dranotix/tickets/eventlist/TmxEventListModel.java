/*
 * Keeps the screen's list of events in step with the server and the cache file. startLoadingList
 * only asks the repo for the events and passes the listener through. handleResponse takes a
 * response body, parses it, overwrites the cache file and rebuilds the EventInfo list; when a
 * context is present it also logs the update time and may start a ticket prefetch. Offline,
 * loadDataFromCache and updateAllEvents rebuild the list from that same file, and updateEvent
 * swaps single entries in place. The list, the retry and banner flags and the refresh counter are
 * plain state that callers read and write, and none of it is synchronized.
 */
package com.dranotix.tickets.eventlist;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.customui.ErrorBannerHelper;
import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.network.TmxNetworkRequestListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The event list: loads the member's events through the repo, keeps them as {@link EventInfo}s,
 * caches the response in the events file and, when enabled, has their tickets prefetched.
 */
public class TmxEventListModel {
    /**
     * Key passed to ErrorBannerHelper.logLastUpdate after each response that parses.
     */
    private static final String LAST_UPDATED_PREF = "events_last_updated";

    /**
     * May be null. Responses still fill the list and the cache, but no update time is logged and
     * no prefetch starts.
     */
    @Nullable
    private final Context mContext;
    private final TmxEventListRepo mRepo;
    private final boolean mPrefetchEnabled;
    private final TmxListDataStorage<TmxEventListResponseBody.TmEvent> mDataStorage;
    /**
     * Backing list. Only populateEventInfoList and updateEvent change it, and getEventInfoList
     * hands out copies.
     */
    private final List<EventInfo> mEventInfoList = new ArrayList<>();
    private boolean mErrorBannerShown;
    /**
     * Set by callers; handleResponse clears it after every response that parses.
     */
    private boolean mAlreadyRetried;
    /**
     * Starts at 0 and is only moved by incrementRefreshCount and resetRefreshCount.
     */
    private int mRefreshCount;

    public TmxEventListModel(@Nullable Context context, TmxEventListRepo repo, boolean prefetchEnabled,
                             TmxListDataStorage<TmxEventListResponseBody.TmEvent> dataStorage) {
        mContext = context;
        mRepo = repo;
        mPrefetchEnabled = prefetchEnabled;
        mDataStorage = dataStorage;
    }

    public void startLoadingList(TmxNetworkRequestListener listener) {
        mRepo.getEventList(listener);
    }

    /**
     * Takes a successful events response: the events replace the list and the cache.
     */
    public void handleResponse(@Nullable String response) {
        // A null or malformed response, or a body whose events are null, returns early, so the
        // list, the cache file and the retry flag all keep their old state.
        TmxEventListResponseBody body = TmxEventListResponseBody.fromJson(response);
        if (body == null) {
            return;
        }
        List<TmxEventListResponseBody.TmEvent> events = body.getEvents();
        // The cache is stored before the list is rebuilt, so both hold the same events. An empty
        // events array overwrites the cache with an empty list. Example: three events in the
        // response give a three-entry file and three EventInfos.
        mDataStorage.storeLatestDataToLocalFile(events, TmxConstants.Events.EVENTLIST_SER_FILENAME);
        populateEventInfoList(events);
        if (mContext != null) {
            ErrorBannerHelper.logLastUpdate(mContext, LAST_UPDATED_PREF);
            if (mPrefetchEnabled) {
                // The prefetcher gets the raw TmEvents, not the EventInfos.
                TmxTicketsPrefetcher.getInstance(mContext).prefetchTickets(events);
            }
        }
        mAlreadyRetried = false;
    }

    public void populateEventInfoList(@Nullable List<TmxEventListResponseBody.TmEvent> events) {
        // The list is cleared first, so a null argument leaves an empty list rather than the
        // previous events.
        mEventInfoList.clear();
        if (events == null) {
            return;
        }
        for (TmxEventListResponseBody.TmEvent event : events) {
            // One EventInfo per event, in response order; duplicate ids give duplicate entries.
            mEventInfoList.add(new EventInfo(event));
        }
    }

    /**
     * The events of the cache file, for when the device is offline.
     */
    public List<EventInfo> loadDataFromCache() {
        // Unlike updateAllEvents, a null result from storage empties the list.
        populateEventInfoList(mDataStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME));
        return getEventInfoList();
    }

    public List<EventInfo> getEventInfoList() {
        // Shallow copy: callers may add or remove entries freely, but the EventInfo objects are
        // the model's own, so changing their fields changes the model's list.
        return new ArrayList<>(mEventInfoList);
    }

    /**
     * Rebuilds every event from the cache file (the prefetcher updates it).
     */
    public void updateAllEvents() {
        List<TmxEventListResponseBody.TmEvent> events =
                mDataStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME);
        // A null read keeps the current list instead of clearing it.
        if (events != null) {
            populateEventInfoList(events);
        }
    }

    /**
     * Replaces the event with the same id by the given one.
     */
    public void updateEvent(@Nullable EventInfo eventInfo) {
        if (eventInfo == null) {
            return;
        }
        // Every entry with a matching id is replaced, not just the first. Entries with a null id
        // never match, and neither does a given info with a null id, so the call then changes
        // nothing.
        for (int i = 0; i < mEventInfoList.size(); i++) {
            String id = mEventInfoList.get(i).mEventId;
            if (id != null && id.equals(eventInfo.mEventId)) {
                mEventInfoList.set(i, eventInfo);
            }
        }
    }

    public boolean isErrorBannerShown() {
        return mErrorBannerShown;
    }

    public void setErrorBannerShown(boolean errorBannerShown) {
        mErrorBannerShown = errorBannerShown;
    }

    public boolean getAlreadyRetried() {
        return mAlreadyRetried;
    }

    public void setAlreadyRetried(boolean alreadyRetried) {
        mAlreadyRetried = alreadyRetried;
    }

    public int getRefreshCount() {
        return mRefreshCount;
    }

    public void incrementRefreshCount() {
        mRefreshCount++;
    }

    public void resetRefreshCount() {
        mRefreshCount = 0;
    }

    /**
     * One event of the list as the screens show it; the ticket screens fill in its counts.
     */
    public static class EventInfo implements Parcelable, Serializable {
        public EventSource mSource;
        public String mEventId;
        public String tapEventId;
        public String mHostEventId;
        public String mEventName;
        public TmxEventListResponseBody.EventDate mEventDate;
        public String mEventVenue;
        public String mEventVenueId;
        public String mEventVenueDetails;
        public String mCountry;
        public String mEventImageLink;
        public String mArtistId;
        public String mArtistName;
        public boolean mIsPastEvent;
        public String eventStatus;
        public List<TmxEventListResponseBody.HostOrder> mHostOrders;
        public List<String> mHostOrderIds;
        /**
         * Not set by the constructor, so it stays false until assigned; the same holds for
         * mThirdPartyResale.
         */
        public boolean mUseTmtt;
        /**
         * Copied from the event's ticket_count. The transfer and resale counts below are never set
         * by the constructor and stay 0 until assigned.
         */
        public int mTicketCount;
        public int mTransferCount;
        public int mTransferSentCount;
        public int mTransferCompleteCount;
        public int mResaleCount;
        public int mResaleSoldCount;
        public boolean mThirdPartyResale;
        public boolean mStreamingEvent;
        public boolean mF2FExchangeEnabled;
        public TmxEventListResponseBody.PromoterBranding mPromoterBranding;
        public TmxEventListResponseBody.HealthCheck mHealthCheck;
        public TmxEventListResponseBody.TicketManagement ticketManagement;
        public boolean isSportXREvent;
        /**
         * Boxed, so a missing venue or coordinate stays null rather than 0.
         */
        public Float latitude;
        public Float longitude;
        /**
         * Private with a getter, unlike the other fields, so code outside the class can only read
         * it.
         */
        private boolean mSeriesChild;
        /** The id the event's tickets are bound to the device under, when they need a bound device. */
        public String deviceBindingId;

        /**
         * Venue and attraction fields stay null when the event has no venue or attraction block.
         * Every other value is copied by reference from the parsed event.
         */
        public EventInfo(@NonNull TmxEventListResponseBody.TmEvent event) {
            mSource = event.getSource();
            mEventId = event.getEventId();
            tapEventId = event.getTapEventId();
            mHostEventId = event.getHostEventId();
            mEventName = event.getEventName();
            mEventDate = event.getEventDate();
            TmxEventListResponseBody.Venue venue = event.getVenue();
            if (venue != null) {
                mEventVenue = venue.getName();
                mEventVenueId = venue.getId();
                mEventVenueDetails = venue.getDetails();
                mCountry = venue.getCountry();
                latitude = venue.getLatitude();
                longitude = venue.getLongitude();
            }
            TmxEventListResponseBody.Attraction attraction = event.getAttraction();
            if (attraction != null) {
                mArtistId = attraction.getId();
                mArtistName = attraction.getName();
            }
            mEventImageLink = event.getEventImage();
            mIsPastEvent = event.isPastEvent();
            eventStatus = event.getEventStatus();
            mHostOrders = event.getMHostOrders();
            mHostOrderIds = event.getMHostOrderIds();
            mTicketCount = event.getTicketCount();
            mStreamingEvent = event.isStreamingEvent();
            mF2FExchangeEnabled = event.isF2FExchangeEnabled();
            mPromoterBranding = event.getPromoterBranding();
            mHealthCheck = event.getHealthCheck();
            ticketManagement = event.getTicketManagement();
            isSportXREvent = event.isSportXR();
            mSeriesChild = event.isSeriesChild();
            deviceBindingId = event.getDeviceBindingId();
        }

        public boolean isSeriesChild() {
            return mSeriesChild;
        }

        @Override
        public int describeContents() {
            // 0 because the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The whole object is written as one Serializable. Every field type (EventDate,
            // HostOrder, the branding, health-check and ticket-management parts, EventSource) must
            // therefore be serializable, or writing throws.
            dest.writeSerializable(this);
        }

        public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
            @Override
            public EventInfo createFromParcel(Parcel in) {
                // Reads back exactly what writeToParcel wrote; the cast assumes the parcel came
                // from this class.
                return (EventInfo) in.readSerializable();
            }

            @Override
            public EventInfo[] newArray(int size) {
                return new EventInfo[size];
            }
        };
    }
}
