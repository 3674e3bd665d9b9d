/*
 * Hosts the rewards screens in one container and tracks the current phase as an int. newInstance
 * stores the starting phase in the arguments. onViewCreated reads it on first creation and calls
 * gotoNextPhase, which records the phase and swaps in a screen for the phases that have one. The
 * toolbar helpers let child screens set the navigation icon and the click handlers.
 * setCurrentState persists a value in the default shared preferences. A static field holds the
 * onboarding activity across the hosted screens.
 */
package com.ixmerex.fan.app.activity.rewards;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.databinding.RewardsActivityBinding;
import com.ixmerex.fan.app.fragment.rewards.AccountSignInFragment;
import com.ixmerex.fan.app.fragment.rewards.RewardsConfirmationFragment;

/**
 * Hosts the rewards screens in rewards_content under the rewards toolbar, one phase at a time. Of
 * the phases, this version holds the screens for signing in and for a verified e-mail; going to
 * another phase (intro, member home, e-mail not verified yet, forgot password, rules) records it as
 * the current phase.
 */
public class RewardsHomeHostFragment extends Fragment {
    /**
     * Phase values are compared by equality only; their numeric order means nothing to this class.
     */
    public static final int PHASE_INTRO = 0;
    public static final int PHASE_SIGN_IN = 1;
    public static final int PHASE_MEMBER = 3;
    public static final int PHASE_EMAIL_NOT_VERIFIED = 4;
    public static final int PHASE_EMAIL_VERIFIED = 5;
    public static final int PHASE_FORGOT_PASSWORD = 6;
    public static final int PHASE_RULES = 7;

    private static final String PHASE = "phase";
    /**
     * The default-preferences key where setCurrentState writes.
     */
    private static final String REWARDS_STATE = "rewards_state";

    /** The onboarding that opened rewards, ended with them. */
    private static SnapMobileAppOnboardingActivity onboardingActivity;

    private RewardsActivityBinding binding;
    private int phase;

    /**
     * The phase goes into the arguments so it survives the fragment being recreated from them.
     */
    public static RewardsHomeHostFragment newInstance(int phase) {
        RewardsHomeHostFragment host = new RewardsHomeHostFragment();
        Bundle args = new Bundle();
        args.putInt(PHASE, phase);
        host.setArguments(args);
        return host;
    }

    public static SnapMobileAppOnboardingActivity getOnboardingActivity() {
        return onboardingActivity;
    }

    public static void setOnboardingActivity(SnapMobileAppOnboardingActivity activity) {
        onboardingActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RewardsActivityBinding.inflate(inflater, container, false);
        binding.progressBar.setVisibility(View.GONE);
        // The toolbar is set up before any child screen calls the toolbar helpers below.
        binding.toolbar.getRoot().init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only on first creation. After recreation the child fragment manager restores
        // the screen, while the phase field starts at 0 (PHASE_INTRO) because it is not saved.
        if (savedInstanceState == null) {
            // Missing arguments, or arguments without the key, start at PHASE_SIGN_IN.
            gotoNextPhase(getArguments() == null ? PHASE_SIGN_IN : getArguments().getInt(PHASE, PHASE_SIGN_IN));
        }
    }

    public int getPhase() {
        return phase;
    }

    public void gotoNextPhase(int phase) {
        // The phase is recorded before the screen is chosen. For example,
        // gotoNextPhase(PHASE_MEMBER) sets getPhase() to 3 but leaves the current screen in place.
        this.phase = phase;
        Fragment screen = null;
        if (phase == PHASE_SIGN_IN) {
            screen = AccountSignInFragment.newInstance();
        } else if (phase == PHASE_EMAIL_VERIFIED) {
            screen = RewardsConfirmationFragment.newInstance();
        }
        if (screen != null) {
            // replace keeps a single screen in rewards_content. commit runs asynchronously, so the
            // new screen is not attached when this method returns.
            getChildFragmentManager().beginTransaction().replace(R.id.rewards_content, screen).commit();
        }
    }

    public void gotoRules() {
        // PHASE_RULES has no screen here, so this only records the phase.
        gotoNextPhase(PHASE_RULES);
    }

    /** Remembers where the member is in rewards (e.g. member home), for the next visit. */
    public void setCurrentState(int state) {
        // apply writes in the background, so an immediate read through the same preferences
        // instance sees the value, but the disk write may lag.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putInt(REWARDS_STATE, state).apply();
    }

    public void setToolbarIcon(int icon) {
        // Needs onCreateView to have run; binding is null before it.
        binding.toolbar.getRoot().setNavigationIcon(icon);
    }

    public void setToolbarNavigationOnClickListener(View.OnClickListener listener) {
        binding.toolbar.getRoot().setNavigationOnClickListener(listener);
    }

    public void removeToolbarNavigationIcon() {
        // A null icon removes the navigation icon altogether.
        binding.toolbar.getRoot().setNavigationIcon(null);
    }

    public void setToolbarRightTextClickListener(View.OnClickListener listener) {
        // Looks up toolbar_right_text inside the toolbar root, so that view must belong to the
        // toolbar layout.
        binding.toolbar.getRoot().findViewById(R.id.toolbar_right_text).setOnClickListener(listener);
    }
}
