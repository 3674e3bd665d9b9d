/*
 * Shows the school's name and place from the validation data the activity kept. The activity can
 * switch the cannot-load error on or off through shouldShowCantLoadError. That value is kept in a
 * field, so a call made before the view exists, or after it is destroyed, still takes effect when
 * the view is built.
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
import com.ixmerex.fan.app.databinding.SnapMobileAppSnapCodeConfirmFragmentBinding;
import com.ixmerex.fan.service.aws.SnapCodeValidationCallback;

/**
 * Shows the school of the entered Snap code for the user to confirm (the activity's Confirm button),
 * and the error when the school's data could not be loaded.
 */
public class SnapMobileAppSnapCodeConfirmFragment extends Fragment {

    private SnapMobileAppSnapCodeConfirmFragmentBinding binding;
    /**
     * Remembered separately from the view so the state survives until the next onCreateView.
     */
    private boolean showCantLoadError = false;

    public void shouldShowCantLoadError(boolean show) {
        showCantLoadError = show;
        // Before onCreateView, or after the view is gone, only the field changes.
        if (binding != null) {
            binding.unableToLoadError.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SnapMobileAppSnapCodeConfirmFragmentBinding.inflate(inflater, container, false);
        SnapCodeValidationCallback.SnapCodeValidationData data =
                ((SnapMobileAppOnboardingActivity) requireActivity()).getSnapCodeValidationData();
        binding.title.setText(R.string.code_confirm_title);
        if (data != null) {
            binding.name.setText(data.name);
            // The format string receives the city first, then the state.
            binding.codeEntryDescription.setText(getString(R.string.code_confirm_place, data.city, data.state));
        }
        binding.unableToLoadError.setText(R.string.code_confirm_cant_load);
        // Applies the remembered flag to the new view.
        shouldShowCantLoadError(showCantLoadError);
        return binding.getRoot();
    }
}
