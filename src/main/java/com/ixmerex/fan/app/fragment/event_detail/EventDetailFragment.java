/*
 * Builds a game's detail screen from the game the host returns: with no game it shows only the
 * bare layout; otherwise it picks a header by whether both team ids are present, then sets up the
 * sponsor ad for the game's team. The ad runs only between onResume and onPause.
 */
package com.ixmerex.fan.app.fragment.event_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.databinding.FragmentGameDetailHeaderBinding;
import com.ixmerex.fan.app.databinding.FragmentGamedetailBinding;
import com.ixmerex.fan.app.widget.StaticAd;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.service.EndpointService;
import com.google.common.base.Strings;

/**
 * A game's detail: its header (both teams with scores, period and clock for a game of two teams;
 * the generic header for other events) and the game's sponsor ad.
 */
public class EventDetailFragment extends Fragment {

    private static final String HEADER = "header";

    EndpointService endpointService;

    private FragmentGamedetailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.component().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGamedetailBinding.inflate(inflater, container, false);
        binding.progressBar.setVisibility(View.GONE);
        Game game = getGame();
        // Without a game there is no header and no ad setup; the plain layout is returned.
        if (game == null) {
            return binding.getRoot();
        }
        if (Strings.isNullOrEmpty(game.getHomeTeamId()) || Strings.isNullOrEmpty(game.getAwayTeamId())) {
            // The child fragment manager restores a header it already holds after recreation, so
            // one is added only when the tag is absent, avoiding a second copy.
            if (getChildFragmentManager().findFragmentByTag(HEADER) == null) {
                getChildFragmentManager().beginTransaction()
                        .add(binding.gameDetailHeader.getId(), new GameDetailGenericHeaderFragment(), HEADER)
                        .commit();
            }
        } else {
            GameDetailBaseHeaderFragment header = new GameDetailBaseHeaderFragment();
            // commitNow attaches the header synchronously, so it is in place before its views are
            // handed over and setupPage runs.
            getChildFragmentManager().beginTransaction().add(header, HEADER).commitNow();
            // Inflated straight into the header container with attach true, rather than through
            // the header fragment's own view.
            FragmentGameDetailHeaderBinding headerBinding = FragmentGameDetailHeaderBinding.inflate(inflater, binding.gameDetailHeader, true);
            header.setBaseViews(headerBinding.getRoot());
            header.setupPage();
        }
        binding.detailStaticAd.setParent(binding.detailAdContainer);
        // The event placement also receives the game's team id, which the schedule placement does
        // not.
        binding.detailStaticAd.setupAd(StaticAd.EVENT, game.getTeamId());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.detailStaticAd.setActive(true);
    }

    @Override
    public void onPause() {
        binding.detailStaticAd.setActive(false);
        super.onPause();
    }

    public Game getGame() {
        return ((EventDetailActivity) getParentFragment()).getGame();
    }
}
