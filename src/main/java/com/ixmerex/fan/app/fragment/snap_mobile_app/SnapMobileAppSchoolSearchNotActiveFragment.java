/*
 * Inflates the page for a school that is not active yet and wires Back to the activity's previous
 * step; nothing else is loaded.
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
 * The page of a school that is found but not active in the app yet; Back returns to the search.
 */
public class SnapMobileAppSchoolSearchNotActiveFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.snap_mobile_app_school_not_active_fragment, container, false);
        // The activity is resolved when Back is clicked, not when the view is built.
        view.findViewById(R.id.back).setOnClickListener(v -> ((SnapMobileAppOnboardingActivity) requireActivity()).doPreviousStep());
        return view;
    }
}
