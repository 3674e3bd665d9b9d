/*
 * Checks the e-mail and password locally and shows an error under each field that fails. Only when
 * both pass does it call SnapAccountManager.signIn, with the progress bar shown. Success advances
 * the onboarding. Failure hides the bar and puts a message under the password field. Throughout, a
 * string id of 0 means "no error", so showErrors(0, 0) clears both rows.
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
import com.ixmerex.fan.app.account.SnapAccountManager;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.databinding.SnapMobileAppSsoSignInFragmentBinding;

/**
 * Sign-in with the account's e-mail and password; links to the forgot-password and create-account
 * pages. A signed-in user goes on to the onboarding's next step.
 */
public class SnapMobileAppSSOSignInFragment extends Fragment {

    private SnapMobileAppSsoSignInFragmentBinding binding;

    /**
     * The activity is looked up on each use instead of being kept in a field.
     */
    private SnapMobileAppOnboardingActivity onboarding() {
        return (SnapMobileAppOnboardingActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SnapMobileAppSsoSignInFragmentBinding.inflate(inflater, container, false);
        binding.back.setOnClickListener(v -> onboarding().doPreviousStep());
        binding.forgotPassword.setOnClickListener(v -> onboarding().doForgotPassword());
        binding.createUser.setOnClickListener(v -> onboarding().showCreateAccount());
        binding.loginButton.setOnClickListener(v -> signIn());
        // Both error rows start hidden, and the progress bar hides in the next step.
        showErrors(0, 0);
        binding.progressBar.setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void signIn() {
        // The e-mail is trimmed but the password is not, so spaces in a password are kept.
        String email = binding.emailEntry.getText().toString().trim();
        String password = binding.passwordEntry.getText().toString();
        // The only e-mail check is the presence of "@": "a@" passes, "abc" fails. Both errors are
        // worked out before returning, so both can show at once.
        int emailError = email.contains("@") ? 0 : R.string.sign_in_email_error;
        int passwordError = password.isEmpty() ? R.string.sign_in_password_error : 0;
        showErrors(emailError, passwordError);
        if (emailError != 0 || passwordError != 0) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        SnapAccountManager.getInstance(requireContext()).signIn(email, password, new SnapAccountManager.SignInCallback() {
            @Override
            public void onSuccess() {
                // getView is null once the view is destroyed; advancing is skipped then.
                if (getView() == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                onboarding().doNextStage();
            }

            @Override
            public void onFailure(boolean wrongCredentials) {
                binding.progressBar.setVisibility(View.GONE);
                // The e-mail error is cleared and the message goes under the password.
                // wrongCredentials chooses between the wrong-credentials text and the general
                // failure text.
                showErrors(0, wrongCredentials ? R.string.sign_in_wrong_credentials : R.string.sign_in_failed);
            }
        });
    }

    private void showErrors(int emailError, int passwordError) {
        show(binding.emailErrorMessage, binding.emailEntryErrorIcon, emailError);
        show(binding.passwordErrorMessage, binding.passwordEntryErrorIcon, passwordError);
    }

    /**
     * Text 0 hides both the message and its icon. Any other id shows both and sets that text.
     */
    private static void show(android.widget.TextView message, View icon, int text) {
        message.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
        icon.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
        if (text != 0) {
            message.setText(text);
        }
    }
}
