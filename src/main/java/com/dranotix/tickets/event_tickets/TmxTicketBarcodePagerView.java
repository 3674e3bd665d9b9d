/*
 * Shows a swipeable pager of barcode pages, one child fragment per ticket, and keeps it in sync
 * with ticket updates. onCreate reads the ticket list from the file named in its arguments and
 * sorts it. It builds the model and presenter around the chosen ticket's index in that sorted
 * order. onCreateView registers this fragment as the presenter's view, and onViewCreated finds the
 * pager before starting the presenter, so the order of these three steps matters. While resumed, a
 * local broadcast receiver reloads tickets from a file and passes them to the presenter together
 * with the page now shown.
 */
package com.dranotix.tickets.event_tickets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.dialog.AuroraDialog;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TmxTicketBarcodePagerView#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class TmxTicketBarcodePagerView extends Fragment
        implements TmxTicketBarcodePagerContract.View, TmxTicketAccessPagerView.PagerFragment,
        ViewPager.OnPageChangeListener {

    private static final String TAG = TmxTicketBarcodePagerView.class.getSimpleName();
    public static final String TIME_CHANGED_PREF = "time_changed_pref";
    /**
     * Name of the private SharedPreferences file opened in onCreate and handed to the model.
     */
    public static final String TIME_CHANGED_FILENAME = "time_changed";
    static final String NTP_POPUP_TIME = "ntp_popup_time";
    static final long NTP_POPUP_DELAY = 1_800_000; // 30 minutes in ms

    private ViewPager mVpEventTicketBarcodes;
    /**
     * Created only in onCreate, and only when both arguments and a context exist; onCreateView,
     * onViewCreated and the receiver use it without a null check.
     */
    private TmxTicketBarcodePagerPresenter mPresenter;
    /**
     * Taken from the host context in onAttach; it stays null when the host does not implement the
     * interface.
     */
    private TmxTicketBarcodePagerContract.BackgroundChangeListener mOnBackgroundChangeListener;

    /**
     * ticketInfoPreferences is the name of the file holding the tickets, and ticketPosition
     * indexes that file's list before sorting. An empty name leaves the fragment without
     * arguments.
     */
    public static TmxTicketBarcodePagerView newInstance(String ticketInfoPreferences, int ticketPosition) {
        TmxTicketBarcodePagerView fragment = new TmxTicketBarcodePagerView();
        if(!TextUtils.isEmpty(ticketInfoPreferences)) {
            Bundle args = new Bundle();
            args.putString("event_tickets", ticketInfoPreferences);
            args.putInt("ticket_position", ticketPosition);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void displayBackgroundImage(String imageUrl, int firstColor) {
        // Passes the page now shown along with the image and colour, so the listener can track the
        // current ticket.
        mOnBackgroundChangeListener.onBackgroundChanged(imageUrl, firstColor, getViewPager()
                .getCurrentItem());
    }

    @Override
    public void displayTickets(List<EventTicket> eventTicketInfoList, int ticketPagePosition) {
        // Each call builds a fresh adapter over the given list and replaces the old one. The child
        // fragment manager makes the pages belong to this fragment.
        BarcodeTicketPager barcodeTicketPager = new BarcodeTicketPager(getChildFragmentManager(), eventTicketInfoList);
        mVpEventTicketBarcodes.setAdapter(barcodeTicketPager);
        // Restores the requested page, since a new adapter would otherwise start at page 0.
        mVpEventTicketBarcodes.setCurrentItem(ticketPagePosition);
    }

    @Override
    public int getCurrentPagerIndexPosition() {
        // The presenter maps the pager's page index to its own ticket index.
        return mPresenter.getCurrentTicketIndex(getViewPager().getCurrentItem());
    }

    @Override
    public ViewPager getViewPager() {
        return mVpEventTicketBarcodes;
    }

    /**
     * Receives ticket updates only between onResume and onPause, because that is when it is
     * registered.
     */
    private final BroadcastReceiver ticketsUpdateReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent != null && (intent.getAction() != null
                    && intent.getAction().equals("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS"))) {
                // The file name sits under the same "event_tickets" key that newInstance uses,
                // inside an "extras" bundle.
                Bundle bundle = intent.getBundleExtra("extras");
                if (bundle != null) {
                    final String ticketFile = bundle.getString("event_tickets");
                    if (TextUtils.isEmpty(ticketFile)) {
                        Log.e(TAG, "Error retrieving file name where event tickets are stored.");
                        return;
                    }
                    List<TmxEventTicketsResponseBody.EventTicket> updatedTicketList =
                            PresenceSdkFileUtils.retrieveTicketList(getContext(), ticketFile);
                    // An empty reload is ignored, so the pager keeps the tickets it already shows.
                    if (!updatedTicketList.isEmpty()) {
                        // Passes the current page along so the presenter can keep the user on that
                        // page across the swap.
                        mPresenter.swapTickets(updatedTicketList, mVpEventTicketBarcodes.getCurrentItem());
                    }
                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface is only logged here, not rejected, so attaching still
        // succeeds.
        try {
            mOnBackgroundChangeListener = (TmxTicketBarcodePagerContract.BackgroundChangeListener) context;
        } catch (ClassCastException e) {
                Log.e(TAG, "Parent must implement the interface", e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null && getContext() != null) {
            String preferences = args.getString("event_tickets", "");
            // ticket_position is applied to the unsorted list, which the file order determines.
            List<EventTicket> ticketList = PresenceSdkFileUtils.retrieveTicketList(getContext(), preferences);
            // The chosen ticket is kept so its new place can be found after sorting.
            EventTicket modelTicket = ticketList.get(args.getInt("ticket_position"));
            SharedPreferences timeChangedPrefs = getContext()
                    .getSharedPreferences(TIME_CHANGED_FILENAME, Context.MODE_PRIVATE);
            // sort tickets here after opening it up from here
            List<EventTicket> sortedTicketList = EventTicketsSorterKt.sort(ticketList);
            // indexOf finds the chosen ticket again in the sorted list. For example, position 2 in
            // [A, B, C] picks C, and if sorting gives [C, A, B] the model receives index 0. Where
            // several tickets are equal, the first match wins.
            TmxTicketBarcodePagerModel model =
                    new TmxTicketBarcodePagerModel(sortedTicketList, sortedTicketList.indexOf(modelTicket),
                            timeChangedPrefs);
            mPresenter = new TmxTicketBarcodePagerPresenter(model);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The view is attached before inflation, but start waits until onViewCreated, where the
        // pager exists.
        mPresenter.setView(this);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.tickets_activity_event_tickets_barcodes, container, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //Do nothing
    }

    @Override
    public void onPageSelected(int selectedPagePosition) {
        mPresenter.pageChanged(selectedPagePosition);
        //Post an accessibility event as soon as the page is selected
        mVpEventTicketBarcodes.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //Do nothing
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips unregistering once the fragment is detached and has no context.
        if (getContext() == null) return;
        // Pairs with the registration in onResume so the receiver never outlives the resumed
        // state.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(ticketsUpdateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) return;
        // The filter accepts only the same action that the receiver checks again.
        IntentFilter ticketsUpdateAvailableFilter = new IntentFilter();
        ticketsUpdateAvailableFilter.addAction("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(ticketsUpdateReceiver,
                ticketsUpdateAvailableFilter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVpEventTicketBarcodes = view.findViewById(R.id.tickets_vp_event_tickets_barcode);
        // This fragment's own onPageSelected forwards page changes to the presenter.
        mVpEventTicketBarcodes.addOnPageChangeListener(this);

        // Runs last because the presenter may fill the pager through displayTickets, which needs
        // mVpEventTicketBarcodes.
        mPresenter.start();
    }

    @Override
    public void showTOTPModal() {
        Context context = getContext();
        // Without a context no dialog can be built, so the call is dropped.
        if (context == null) return;

        final AuroraDialog dialog = new AuroraDialog(context);
        dialog.setTitle(R.string.tickets_update_time_title);
        dialog.setText(context.getResources().getString(R.string.tickets_update_time_message));
        dialog.addButton(context.getResources().getString(R.string.tickets_okay),
                AuroraDialog.ButtonStyle.COLOR);
        dialog.show();
    }

    /**
     * Serves a barcode page for each ticket in the list it was built with.
     */
    private class BarcodeTicketPager extends FragmentStatePagerAdapter {

        private List<EventTicket> availableTickets;

        BarcodeTicketPager(FragmentManager fragmentManager, List<EventTicket> availableTicketInfos) {
            super(fragmentManager);
            availableTickets = availableTicketInfos;

        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return (availableTickets != null) ? availableTickets.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its own ticket, serialized under the key the barcode page reads.
            Bundle modelInstance = new Bundle();
            modelInstance.putSerializable("ticket_info_object_key", availableTickets.get(position));
            return TmxTicketBarcodeView.newInstance(modelInstance);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The ViewPager calls this for every live page when it re-checks items. Each page is
            // handed the ticket at the pager's current item, not the ticket at its own position.
            TmxTicketBarcodeView barcodeView = (TmxTicketBarcodeView) object;
            barcodeView.updateTickets(availableTickets.get(mVpEventTicketBarcodes.getCurrentItem()));
            // The inherited result keeps the existing fragment, so pages are refreshed in place
            // rather than recreated.
            return super.getItemPosition(object);
        }
    }
}
