/*
 * Supplies one TmxSingleTicketView page per ticket, passing the position, ticket, loading flag and
 * event info as arguments. The adapter keeps its own copy of the ticket list. swapData replaces
 * that copy and rebuilds every page, and setTicketsLoading stores the flag for pages built later
 * while broadcasting it locally to pages already shown.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager adapter that provides a TmxSingleTicketView for each ticket and
 * broadcasts changes of the loading state.
 */
class TmxTicketsPagerAdapter extends FragmentStatePagerAdapter {
    private List<EventTicket> mTicketsInfo = new ArrayList<>();
    private TmxEventListModel.EventInfo mEventInfo;
    private boolean mIsLoading;

    TmxTicketsPagerAdapter(FragmentManager fm, List<EventTicket> userTickets,
                           TmxEventListModel.EventInfo eventInfo, boolean isLoading) {
        // Only the current page reaches the resumed state, while neighbouring pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Copies the caller's list, so later changes to it do not alter the pages.
        mTicketsInfo.addAll(userTickets);
        mEventInfo = eventInfo;
        mIsLoading = isLoading;
    }

    @Override
    public int getCount() {
        // Evaluates to the list size, and 0 for an empty list.
        return mTicketsInfo != null && mTicketsInfo.size() > 0 ? mTicketsInfo.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_position", position);
        bundle.putSerializable("ticket_info_object_key", mTicketsInfo.get(position));
        bundle.putBoolean("is_loading", mIsLoading);
        bundle.putParcelable("selected_event", mEventInfo);
        return TmxSingleTicketView.newInstance(bundle);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so new tickets and the current loading flag reach fresh fragments.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }

    void setTicketsLoading(boolean isLoading, Context context) {
        mIsLoading = isLoading;
        // Pages already shown learn of the change through this local broadcast, because the flag
        // stored in their arguments is fixed when they are created.
        Intent intent = new Intent("is_loading_action");
        intent.putExtra("is_loading", isLoading);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    void swapData(List<EventTicket> newData){
        // Log whether the new list equals the existing one
        Log.d("CompareLists", " Lists are the same: " + newData.equals(mTicketsInfo));
        mTicketsInfo.clear();
        mTicketsInfo.addAll(newData);
        notifyDataSetChanged();
    }
}
