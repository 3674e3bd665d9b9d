/*
 * Builds the home screen in code: a vertical layout with the toolbar above the games list. Opening
 * the view shows the progress bar and asks AwsCallManager for the school data. Whether that call
 * succeeds or fails, showData hides the progress bar, sets up the toolbar sponsor and lists the
 * stored games from today's midnight on. The sponsor ad is made active in onResume and inactive in
 * onPause.
 */
package com.ixmerex.fan.app.activity;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.dagger.MainActivityModule;
import com.ixmerex.fan.app.databinding.FragmentHomeeventBinding;
import com.ixmerex.fan.app.databinding.ToolbarHomeBinding;
import com.ixmerex.fan.app.adapter.EventAdapter;
import com.ixmerex.fan.app.widget.StaticAd;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.service.EndpointService;
import com.ixmerex.fan.service.RemoteLogger;
import com.ixmerex.fan.service.aws.AwsCallManager;

/**
 * The home screen: the toolbar with the school's sponsor, and the cards of today's and the coming
 * games, fetched from the data server when the screen opens.
 */
public class HomeHostFragment extends BaseActivity {

    /** The sponsor's ad unit on the home toolbar. */
    private static final String HOME_SPONSOR_UNIT = "HOME";

    EndpointService endpointService;

    private ToolbarHomeBinding toolbar;
    private FragmentHomeeventBinding events;
    private EventAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.component().plus(new MainActivityModule(null, null)).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The toolbar finds its NavigationActivity as the base of its themed context.
        LayoutInflater themed = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), requireActivity().getTheme()));
        // Children are attached in inflate order, so the toolbar ends up above the list.
        toolbar = ToolbarHomeBinding.inflate(themed, root, true);
        // The list uses the plain inflater; only the toolbar needs the activity-based context.
        events = FragmentHomeeventBinding.inflate(inflater, root, true);
        adapter = new EventAdapter(requireActivity(), true, RemoteLogger.Screen.home);
        events.eventsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        events.eventsList.setAdapter(adapter);
        toolbar.mytoolbar.init();
        toolbar.mytoolbar.setTitle(requireActivity().getTitle());
        // loadData can end in showData, which uses the adapter and the toolbar, so both are set up
        // first.
        loadData();
        return root;
    }

    private void loadData() {
        events.eventsListProgressBar.setVisibility(View.VISIBLE);
        AwsCallManager calls = new AwsCallManager(requireContext());
        calls.addCall("school data");
        calls.doCalls(new AwsCallManager.CallManagerCallback() {
            @Override
            public void onUpdate(String msg) {
            }

            @Override
            public void onFailure(String msg) {
                // A failed call still hides the progress bar and shows whatever games the data
                // service already holds.
                showData();
            }

            @Override
            public void onSuccess() {
                showData();
            }
        });
    }

    private void showData() {
        // The callback can arrive after onDestroyView has cleared events, and then there is no
        // view to update.
        if (events == null) {
            return;
        }
        events.eventsListProgressBar.setVisibility(View.GONE);
        StaticAd sponsor = toolbar.mytoolbar.getHomeScreenSponsor();
        sponsor.setSource(StaticAd.HOME_NAV);
        sponsor.setupAd(HOME_SPONSOR_UNIT);
        // The sponsor is shown only when its ad could be set up.
        toolbar.mytoolbar.setHomeScreenSponsorVisible(sponsor.isSetup());
        // Starting from today's midnight keeps games from earlier today in the list.
        adapter.setEvents(App.dataService().fetchGamesFrom(ModelUtil.todayAtMidnightEpoch()));
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbar.mytoolbar.getHomeScreenSponsor().setActive(true);
    }

    @Override
    public void onPause() {
        toolbar.mytoolbar.getHomeScreenSponsor().setActive(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // showData checks this null to tell that the view is gone.
        events = null;
        super.onDestroyView();
    }
}
