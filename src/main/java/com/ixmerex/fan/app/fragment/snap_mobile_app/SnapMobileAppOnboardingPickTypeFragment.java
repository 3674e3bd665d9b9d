/*
 * Three buttons each store one participant type constant on the activity and then advance the
 * onboarding. pick wires a single button, so all three keep the same order of setting the type and
 * then advancing. Back returns to the previous step.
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
 * Asks who the user is: participant, leader or guardian.
 */
public class SnapMobileAppOnboardingPickTypeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.snap_mobile_app_pick_type_fragment, container, false);
        SnapMobileAppOnboardingActivity activity = (SnapMobileAppOnboardingActivity) requireActivity();
        view.findViewById(R.id.back).setOnClickListener(v -> activity.doPreviousStep());
        pick(view, R.id.participantBtn, SnapMobileAppOnboardingActivity.PARTICIPANT, activity);
        pick(view, R.id.leaderBtn, SnapMobileAppOnboardingActivity.LEADER, activity);
        pick(view, R.id.guardianBtn, SnapMobileAppOnboardingActivity.GUARDIAN, activity);
        return view;
    }

    /**
     * Static, with the activity passed in; each listener captures its own type, so the three
     * buttons never share a value.
     */
    private static void pick(View view, int id, int type, SnapMobileAppOnboardingActivity activity) {
        view.findViewById(id).setOnClickListener(v -> {
            // The type is set before doNextStage so that the next stage can already read it.
            activity.setParticipantType(type);
            activity.doNextStage();
        });
    }
}
