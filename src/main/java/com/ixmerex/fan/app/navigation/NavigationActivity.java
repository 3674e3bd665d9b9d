/*
 * Hosts five content containers and an app-switcher container, all run by one support
 * FragmentManager with one shared back stack; the bottom bar adds items only for tabs 0 and 1.
 * showTab toggles container visibility and creates a tab's root screen, and navigateToNewScreen
 * replaces the screen in the current container and pushes a back-stack entry. A local
 * "reset_views" broadcast removes every fragment and rebuilds the current tab, and the reset waits
 * for onStart if state is saved. The static INSTANCE points at the live shell from onCreate until
 * onDestroy.
 */
package com.ixmerex.fan.app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.HomeHostFragment;
import com.ixmerex.fan.app.databinding.NavigationActivityBinding;
import com.ixmerex.fan.app.fragment.EventsFragment;
import com.ixmerex.fan.app.fragment.messaging.streamio.StreamIoFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppSwitcherFragment;

/**
 * The app's shell: each tab of the bottom bar (home, schedule) has its own content container, and
 * the screens a tab opens stack in its container. The app switcher has a container over them.
 */
public class NavigationActivity extends AppCompatActivity {

    /**
     * Boolean intent extra read once in onCreate; true shows the switcher over the first tab at
     * launch.
     */
    public static final String OPEN_APP_SWITCHER_ON_START = "open_app_switcher_on_start";

    /** The shell on screen. */
    public static NavigationActivity INSTANCE;

    private NavigationActivityBinding binding;
    /**
     * Indexed by tab id, which is also the menu item id; showTab makes exactly one container
     * visible.
     */
    private View[] containers;
    /**
     * Index of the visible container, read by navigateToNewScreen, the back-stack listener and
     * resetViews.
     */
    private int currentTab;
    /**
     * Raised by the receiver and cleared by resetViews, so a reset that could not run while state
     * was saved runs on the next onStart.
     */
    private boolean viewsToReset;

    /** "reset_views": the app's school changed (picked in the switcher, or the onboarding opened from it ended). */
    private final BroadcastReceiver resetViewsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The flag is raised first because popBackStackImmediate and commitNow throw
            // IllegalStateException once state is saved; in that case onStart runs the reset
            // later.
            viewsToReset = true;
            // Heard while the onboarding covers the shell, the screens are reloaded when it is back.
            if (!getSupportFragmentManager().isStateSaved()) {
                resetViews();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every creation, including re-creation after a configuration change.
        INSTANCE = this;
        binding = NavigationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order matters, because the array index is the tab id that showTab receives.
        containers = new View[]{binding.contentContainer1, binding.contentContainer2, binding.contentContainer3,
                binding.contentContainer4, binding.contentContainer5};

        // Menu item ids must stay within 0 to 4, because showTab uses them as indices into
        // containers.
        binding.bottomButtonBar.getMenu().add(0, 0, 0, R.string.tab_home);
        binding.bottomButtonBar.getMenu().add(0, 1, 1, R.string.tab_schedule);
        // Returning true marks the tapped item as selected.
        binding.bottomButtonBar.setOnItemSelectedListener((MenuItem item) -> {
            showTab(item.getItemId());
            return true;
        });
        // The toolbar hides the bottom bar for the messaging screen; it shows again when that screen is left.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> shouldShowBottomButtonBar(
                !(getSupportFragmentManager().findFragmentById(containers[currentTab].getId()) instanceof StreamIoFragment)));

        // Tab 0 is created at once with commitNow, so the home screen exists before the switcher
        // is placed over it.
        showTab(0);
        // Passing false only hides the switcher container and does not create the switcher.
        shouldShowAppSwitcher(getIntent().getBooleanExtra(OPEN_APP_SWITCHER_ON_START, false));
        // The receiver stays registered for the activity's whole life and is removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(resetViewsReceiver, new IntentFilter("reset_views"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs a reset heard while state was saved; by onStart, fragment transactions are allowed
        // again.
        if (viewsToReset) {
            resetViews();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetViewsReceiver);
        // A newer instance may already have replaced INSTANCE, so it is cleared only if it still
        // points at this activity.
        if (INSTANCE == this) {
            INSTANCE = null;
        }
        super.onDestroy();
    }

    /** Shows the tab's container, with the tab's first screen when it has none yet. */
    private void showTab(int tab) {
        // Recorded first so that navigateToNewScreen and the back-stack listener act on this tab's
        // container.
        currentTab = tab;
        for (int i = 0; i < containers.length; i++) {
            containers[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
        }
        int containerId = containers[tab].getId();
        // Existing content is kept, so switching back to a tab returns to the screen last open in
        // it.
        if (getSupportFragmentManager().findFragmentById(containerId) == null) {
            // Every tab other than 0 gets the events screen as its root.
            Fragment first = tab == 0 ? new HomeHostFragment() : new EventsFragment();
            // commitNow runs at once and cannot be added to the back stack, so Back never removes
            // a tab's root screen.
            getSupportFragmentManager().beginTransaction().add(containerId, first).commitNow();
        }
    }

    /** Opens the screen over the current tab's; Back returns to the one before. */
    public void navigateToNewScreen(Fragment fragment, @Nullable String name) {
        // replace removes whatever the current container holds, and Back restores it. The back
        // stack is shared by all tabs, so after a tab switch Back pops the newest entry even when
        // it belongs to another tab's container.
        getSupportFragmentManager().beginTransaction()
                .replace(containers[currentTab].getId(), fragment)
                .addToBackStack(name)
                .commit();
    }

    /** Drops every screen and the switcher, and opens the current tab's first screen anew, for the app's school now. */
    private void resetViews() {
        // Cleared first so that onStart does not run the same reset again.
        viewsToReset = false;
        FragmentManager fragments = getSupportFragmentManager();
        // Pops every back-stack entry, the first one included, right away, so each container is
        // left with only its root screen before the removal below.
        fragments.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fragments.beginTransaction();
        // Removes every tab's root and the switcher. Only the current tab is rebuilt now; each
        // other tab gets a new root the next time showTab selects it.
        for (Fragment fragment : fragments.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitNow();
        // The switcher fragment was removed above, so the next time it is shown a new one is
        // built.
        shouldShowAppSwitcher(false);
        showTab(currentTab);
    }

    /** Shows the switcher (made when first shown, and again after a reset) over the screens, or hides it. */
    public void shouldShowAppSwitcher(boolean show) {
        // The switcher is created only once; later calls just toggle visibility, which keeps its
        // state.
        if (show && getSupportFragmentManager().findFragmentById(R.id.appSwitcherContainer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.appSwitcherContainer, new SnapMobileAppSwitcherFragment()).commitNow();
        }
        binding.appSwitcherContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void shouldShowBottomButtonBar(boolean show) {
        // The back-stack listener passes false while the messaging screen fills the current
        // container.
        binding.bottomButtonBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
