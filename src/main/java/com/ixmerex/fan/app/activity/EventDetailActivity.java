/*
 * Shows one game's detail as a screen pushed onto the navigation shell. launch puts the AppContext
 * into the fragment's arguments. onCreateView builds the toolbar, titled with the game's
 * tournament, and hosts an EventDetailFragment. getGame reads the game from the data service by
 * the AppContext's id each time it is called.
 */
package com.ixmerex.fan.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.dagger.MainActivityModule;
import com.ixmerex.fan.app.databinding.CoreStructureBinding;
import com.ixmerex.fan.app.fragment.event_detail.EventDetailFragment;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.model.AppContext;
import com.ixmerex.fan.model.realm.Game;

/**
 * The game detail screen (a screen of the navigation shell): the toolbar and the game's detail.
 */
public class EventDetailActivity extends BaseActivity {

    private static final String APP_CONTEXT = "app_context";

    /** Opens the detail of the game the context names, over the current tab. */
    public static void launch(Context context, AppContext appContext) {
        EventDetailActivity screen = new EventDetailActivity();
        Bundle args = new Bundle();
        // The AppContext is stored as a Serializable so it stays with the fragment's arguments
        // when the fragment is recreated.
        args.putSerializable(APP_CONTEXT, appContext);
        screen.setArguments(args);
        NavigationActivity.INSTANCE.navigateToNewScreen(screen, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.component().plus(new MainActivityModule(null, null)).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Re-bases the inflater on the host activity and its theme, so the inflated views get the
        // activity as their context.
        LayoutInflater themed = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), requireActivity().getTheme()));
        CoreStructureBinding binding = CoreStructureBinding.inflate(themed, container, false);
        binding.toolbar.mytoolbar.init();
        Game game = getGame();
        if (game != null && game.getTournamentName() != null) {
            binding.toolbar.mytoolbar.setTitle(game.getTournamentName());
        }
        // On recreation the child fragment manager restores the detail fragment itself, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(binding.frameContainer.getId(), new EventDetailFragment())
                    .commit();
        }
        return binding.getRoot();
    }

    public Game getGame() {
        AppContext appContext = (AppContext) requireArguments().getSerializable(APP_CONTEXT);
        // requireArguments throws when the fragment has no arguments. The data service may return
        // null, which onCreateView checks.
        return App.dataService().fetchGame(appContext.getId());
    }
}
