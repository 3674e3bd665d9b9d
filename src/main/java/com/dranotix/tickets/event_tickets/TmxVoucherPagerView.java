/*
 * A fragment that shows vouchers as swipeable pages. newInstance stores a cache filename in the
 * fragment arguments. onViewCreated reads tickets from that file, builds a TmxVoucherModel and a
 * TmxVoucherPagerPresenter, and starts the presenter. displayVouchers, from the view contract,
 * rebuilds the pager from a voucher list and a page position. While the fragment is resumed, a
 * local broadcast receiver reloads tickets named by update broadcasts and passes them to the
 * presenter with the current page.
 */
package com.dranotix.tickets.event_tickets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;
import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;

import java.util.List;

public final class TmxVoucherPagerView
        extends Fragment
        implements TmxTicketAccessPagerView.PagerFragment, TmxVoucherPagerContract.View {
    private static final String TAG = "TmxVoucherPagerView";

    private TmxVoucherPagerPresenter mPresenter;
    private ViewPager mVoucherViewPager;

    /**
     * A null or empty filename leaves the fragment with no arguments. onViewCreated then returns
     * before creating a presenter, so the pager stays empty and later broadcasts are ignored
     * because mPresenter is still null. The "event_tickets" key must match the key read in
     * onViewCreated.
     */
    public final static TmxVoucherPagerView newInstance(
            @NonNull final String cacheFilenameOfVouchers
    ) {
        TmxVoucherPagerView fragment = new TmxVoucherPagerView();
        if (!TextUtils.isEmpty(cacheFilenameOfVouchers)) {
            Bundle args = new Bundle();
            args.putString("event_tickets", cacheFilenameOfVouchers);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void displayVouchers(@NonNull List<TmxEventTicketsResponseBody.EventTicket.AddedValue> vouchers, int position) {
        VoucherAdapter adapter = new VoucherAdapter(getContext(), vouchers);
        mVoucherViewPager.setAdapter(adapter);
        if (position < adapter.getCount()) {
            mVoucherViewPager.setCurrentItem(position);
        }
    }

    @Override
    public ViewPager getViewPager() {
        return mVoucherViewPager;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.tickets_fragment_voucher_pager, container, false);
    }

    @Override
    public void onPause() {
        // Unregistering here matches the registration in onResume, so voucher updates are handled
        // only while the fragment is resumed.
        super.onPause();
        if (getContext() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(voucherUpdatesReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }

        // This action string must match the one the receiver compares against, or the broadcasts
        // are delivered but ignored.
        IntentFilter voucherIntentFilter = new IntentFilter();
        voucherIntentFilter.addAction("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(voucherUpdatesReceiver, voucherIntentFilter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager is looked up before the presenter starts, so it is already available if
        // displayVouchers runs.
        mVoucherViewPager = view.findViewById(R.id.viewpager_vouchers);
        Bundle data = getArguments();
        if (data == null) return;
        String cacheFilenameOfVouchers = data.getString("event_tickets", "");
        TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket> listDataStorage
                = new TmxListDataStorage<>(getContext(), TmxEventTicketsResponseBody.EventTicket.class);
        List<TmxEventTicketsResponseBody.EventTicket> voucherList = listDataStorage.getLatestKnownDataFromLocalFile(cacheFilenameOfVouchers);
        // A failed read is only logged. TmxVoucherModel treats a null list as having no vouchers,
        // so the pager shows zero pages instead of failing.
        if (voucherList == null) {
            Log.e(TAG, "Failure to read voucher list from serialized file to deliver them to barcode view");
        }
        TmxVoucherModel model = new TmxVoucherModel(voucherList);
        mPresenter = new TmxVoucherPagerPresenter(model);
        mPresenter.setView(this);
        mPresenter.start();
    }

    /**
     * Each page is a TmxVoucherView created on demand and returned as its own page key. That is
     * why isViewFromObject compares identity and destroyItem casts the key back to a View.
     */
    private static class VoucherAdapter extends PagerAdapter {
        private Context context;
        private List<TmxEventTicketsResponseBody.EventTicket.AddedValue> vouchers;

        VoucherAdapter(Context context, List<TmxEventTicketsResponseBody.EventTicket.AddedValue> vouchers) {
            this.context = context;
            this.vouchers = vouchers;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero pages. ViewPager asks instantiateItem only for
            // positions below this count, so the unguarded get is reached only when vouchers
            // exist.
            return vouchers != null && !vouchers.isEmpty() ? vouchers.size() : 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TmxVoucherView voucherView = new TmxVoucherView(context);
            TmxEventTicketsResponseBody.EventTicket.AddedValue voucher = vouchers.get(position);
            voucherView.setTitle(voucher.label);
            voucherView.setBarcode(voucher.barcode);

            container.addView(voucherView);
            return voucherView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * The filename is read from a nested "extras" bundle, not from the intent's top-level extras.
     * A missing bundle is ignored without a log, while an empty filename is logged. A reloaded
     * list that is empty is dropped, so an update never clears the vouchers already shown. The
     * page currently displayed is passed along with the new list.
     */
    private final BroadcastReceiver voucherUpdatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS")) {
                    Bundle extras = intent.getBundleExtra("extras");
                    if (extras != null) {
                        String eventTicketsCacheFilename = extras.getString("event_tickets");
                        if (TextUtils.isEmpty(eventTicketsCacheFilename)) {
                            Log.e(TAG, "Error fetching file name where event tickets are stored.");
                            return;
                        }
                        List<TmxEventTicketsResponseBody.EventTicket> updatedVouchers
                                = PresenceSdkFileUtils.retrieveTicketList(getContext(), eventTicketsCacheFilename);

                        if (mPresenter != null && !updatedVouchers.isEmpty()) {
                            mPresenter.swapVouchers(updatedVouchers, mVoucherViewPager.getCurrentItem());
                        }
                    }
                }
            }
        }
    };
}
