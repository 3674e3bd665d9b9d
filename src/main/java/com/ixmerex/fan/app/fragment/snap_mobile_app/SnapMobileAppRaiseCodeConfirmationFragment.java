/*
 * Fills the fundraiser's name and organization from the validation data the activity kept from the
 * code entry step. If that data is null, the layout's own texts stay. Back and Done only move the
 * activity's steps.
 */
package com.ixmerex.fan.app.fragment.snap_mobile_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.service.aws.RaiseCodeValidationCallback;

/**
 * Shows the fundraiser of the entered Raise code; Done goes on into the app, Back to the code entry.
 */
public class SnapMobileAppRaiseCodeConfirmationFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.snap_mobile_app_raise_code_confirmation_fragment, container, false);
        SnapMobileAppOnboardingActivity activity = (SnapMobileAppOnboardingActivity) requireActivity();
        RaiseCodeValidationCallback.RaiseCodeValidationData data = activity.getRaiseCodeValidationData();
        // Null when the activity holds no validation result; the fields are then left untouched.
        if (data != null) {
            ((TextView) view.findViewById(R.id.name)).setText(data.name);
            ((TextView) view.findViewById(R.id.organization)).setText(data.organization);
        }
        // Returns to the code entry step, where a different code can be tried.
        view.findViewById(R.id.back).setOnClickListener(v -> activity.doPreviousStep());
        view.findViewById(R.id.done).setOnClickListener(v -> activity.doNextStage());
        return view;
    }
}
