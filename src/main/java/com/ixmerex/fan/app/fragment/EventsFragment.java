/*
 * Fills the schedule screen once, when its view is created: it themes the inflater, sets up the
 * toolbar, loads the games synchronously from the data service into an EventAdapter, shows the
 * empty-state views when none come back, and attaches the sponsor ad. The ad is switched on in
 * onResume and off in onPause, so it runs only while the screen is in the foreground.
 */
package com.ixmerex.fan.app.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.adapter.EventAdapter;
import com.ixmerex.fan.app.databinding.FragmentScheduleBinding;
import com.ixmerex.fan.app.widget.StaticAd;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.service.RemoteLogger;

import java.util.List;

/**
 * The schedule: the cards of all the school's games, with the schedule's sponsor ad.
 */
public class EventsFragment extends Fragment {

    SharedPreferences sharedPreferences;

    private FragmentScheduleBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs member injection, which sets sharedPreferences, before any view is built.
        MainApplication.component().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clones the inflater with the host activity's theme, so the layout's theme attributes
        // resolve against it whatever context the incoming inflater carried.
        LayoutInflater themed = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), requireActivity().getTheme()));
        binding = FragmentScheduleBinding.inflate(themed, container, false);
        binding.toolbar.mytoolbar.init();
        binding.toolbar.mytoolbar.setTitle(getString(R.string.tab_schedule));
        // The games list below is read synchronously, so there is no loading state to show.
        binding.progressBar.setVisibility(View.GONE);

        List<Game> games = App.dataService().fetchGamesFrom(0);
        EventAdapter adapter = new EventAdapter(requireActivity(), false, RemoteLogger.Screen.schedule);
        binding.eventsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.eventsList.setAdapter(adapter);
        adapter.setEvents(games);
        // An empty list shows both the placeholder and its text; any games hide them.
        binding.noEvents.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
        binding.noEventsText.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
        binding.noEventsText.setText(R.string.no_events);

        binding.eventStaticAd.setParent(binding.adContainer);
        binding.eventStaticAd.setupAd(StaticAd.SCHEDULE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.eventStaticAd.setActive(true);
    }

    @Override
    public void onPause() {
        // Deactivated before super.onPause, while the fragment is still resumed.
        binding.eventStaticAd.setActive(false);
        super.onPause();
    }
}
