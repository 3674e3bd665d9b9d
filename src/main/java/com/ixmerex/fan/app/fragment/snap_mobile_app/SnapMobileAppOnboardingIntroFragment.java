/*
 * Records whether the user takes the guest flow and then advances the onboarding, or jumps
 * straight to login. The flag is always set before doNextStage, so the activity can read it when
 * it picks the next step. Permissions are requested each time the page resumes, unless the
 * switcher flag was set.
 */
package com.ixmerex.fan.app.fragment.snap_mobile_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;

/**
 * The first onboarding page: continue as a fan (the guest flow), as a participant, leader or
 * guardian, or sign in. Asks for the permissions when shown, unless opened from the app switcher.
 */
public class SnapMobileAppOnboardingIntroFragment extends Fragment {

    /**
     * Defaults to false, so permissions are requested unless setFromAppSwitcher(true) is called
     * before the fragment resumes.
     */
    private boolean fromAppSwitcher = false;

    public void setFromAppSwitcher(boolean fromAppSwitcher) {
        this.fromAppSwitcher = fromAppSwitcher;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.snap_mobile_app_intro_fragment, container, false);
        SnapMobileAppOnboardingActivity activity = (SnapMobileAppOnboardingActivity) requireActivity();
        view.findViewById(R.id.guestBtn).setOnClickListener(v -> {
            activity.isGuestFlow(true);
            activity.doNextStage();
        });
        view.findViewById(R.id.getStartedBtn).setOnClickListener(v -> {
            activity.isGuestFlow(false);
            activity.doNextStage();
        });
        view.findViewById(R.id.signInBtn).setOnClickListener(v -> activity.skipToLogin());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the page comes back to the foreground, so the request can be
        // made more than once.
        if (!fromAppSwitcher) {
            ((SnapMobileAppOnboardingActivity) requireActivity()).askForPermissions();
        }
    }
}
