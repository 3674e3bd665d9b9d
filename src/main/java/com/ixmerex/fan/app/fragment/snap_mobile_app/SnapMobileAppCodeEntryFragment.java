/*
 * Drives one onboarding step inside SnapMobileAppOnboardingActivity, reached through the host
 * activity: submit validates the typed code over OnboardingApi and hands the reply to a callback,
 * which reports back through the public on... methods. Every outcome turns the host's progress bar
 * off; valid codes store their validation data on the host and advance it, while failures stay
 * here and show an error.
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
import com.ixmerex.fan.app.databinding.SnapMobileAppCodeEntryFragmentBinding;
import com.ixmerex.fan.service.aws.OnboardingApi;
import com.ixmerex.fan.service.aws.RaiseCodeValidationCallback;
import com.ixmerex.fan.service.aws.SnapCodeValidationCallback;

/**
 * Code entry for participants and leaders: a Snap code (a school's) is checked first, then a Raise
 * code (a fundraiser's); or the user signs in instead. With raiseCodeOnly only a Raise code counts
 * and there is no sign-in.
 */
public class SnapMobileAppCodeEntryFragment extends Fragment {

    private boolean raiseCodeOnly = false;
    private SnapMobileAppCodeEntryFragmentBinding binding;

    public void setRaiseCodeOnly(boolean raiseCodeOnly) {
        this.raiseCodeOnly = raiseCodeOnly;
    }

    /**
     * Casts the host, so this fragment works only in that activity; requireActivity throws once
     * detached.
     */
    private SnapMobileAppOnboardingActivity onboarding() {
        return (SnapMobileAppOnboardingActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SnapMobileAppCodeEntryFragmentBinding.inflate(inflater, container, false);
        binding.back.setOnClickListener(v -> onboarding().doPreviousStep());
        binding.raiseCodeTitle.setText(raiseCodeOnly ? R.string.raise_code_title : R.string.code_entry_title);
        binding.login.setVisibility(raiseCodeOnly ? View.GONE : View.VISIBLE);
        // Choosing sign-in flags login on the host before advancing; submit clears the flag again.
        binding.login.setOnClickListener(v -> {
            onboarding().setDoLogin(true);
            onboarding().doNextStage();
        });
        binding.raiseCodeButton.setOnClickListener(v -> submit());
        // Starts with the error row hidden, since 0 means no message.
        showError(0, false);
        return binding.getRoot();
    }

    private void submit() {
        // Surrounding spaces are dropped, so a code of only spaces counts as empty and never
        // reaches the server.
        String code = binding.raiseCodeEntry.getText().toString().trim();
        if (code.isEmpty()) {
            showError(R.string.code_entry_empty, false);
            return;
        }
        showError(0, false);
        // Reset before the check, since an earlier tap on sign-in may have set it.
        onboarding().setDoLogin(false);
        onboarding().shouldShowProgressBar(true);
        if (raiseCodeOnly) {
            checkRaiseCode(code);
        } else {
            // This callback also receives the typed code, unlike the Raise check.
            OnboardingApi.data(requireContext()).validateSnapCode(code).enqueue(new SnapCodeValidationCallback(this, code));
        }
    }

    public void checkRaiseCode(String code) {
        OnboardingApi.data(requireContext()).validateRaiseCode(code).enqueue(new RaiseCodeValidationCallback(this));
    }

    public void onSnapCodeValid(SnapCodeValidationCallback.SnapCodeValidationData data) {
        onboarding().shouldShowProgressBar(false);
        onboarding().setFromRaiseCode(false);
        onboarding().setSnapCodeValidationData(data);
        onboarding().doNextStage();
    }

    public void onRaiseCodeValid(RaiseCodeValidationCallback.RaiseCodeValidationData data) {
        onboarding().shouldShowProgressBar(false);
        // Records which kind of code succeeded, so the host can tell a Raise result from a Snap
        // one.
        onboarding().setFromRaiseCode(true);
        onboarding().setRaiseCodeValidationData(data);
        onboarding().doNextStage();
    }

    public void onCodeNotFound() {
        onboarding().shouldShowProgressBar(false);
        // An unknown code also shows the ask-your-group-leader line; a failed check does not.
        showError(R.string.code_entry_unknown, true);
    }

    public void onCodeCheckFailed() {
        onboarding().shouldShowProgressBar(false);
        showError(R.string.code_entry_failed, false);
    }

    private void showError(int message, boolean askGroupLeader) {
        // 0 hides the error text and icon, and the old text is left in place rather than cleared.
        int visibility = message == 0 ? View.GONE : View.VISIBLE;
        binding.raiseCodeError.setVisibility(visibility);
        binding.raiseCodeErrorIcon.setVisibility(visibility);
        if (message != 0) {
            binding.raiseCodeError.setText(message);
        }
        binding.raiseCodeErrorAskGroupLeader.setVisibility(askGroupLeader ? View.VISIBLE : View.GONE);
    }
}
