/*
 * Signs a user into the rewards account with an email and password, then loads the account profile
 * and moves the parent host to the member phase or the email-not-verified phase. A tap on the
 * positive button first fetches the Firebase installation id. It then authenticates with that id
 * and the device name, and on success hands off to getProfile, which retries the profile call
 * through the call manager. The debounce flag and the saved key listener are shared across these
 * callbacks: each tap clears debounce and locks the email field, and each path that ends the
 * attempt gives both back. The views and the call manager are set up in onCreateView and
 * onViewCreated, so the button can only act after both have run.
 */
package com.ixmerex.fan.app.fragment.rewards;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.KeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.account.AccountManager;
import com.ixmerex.fan.app.account.callbacks.AuthenticationCallback;
import com.ixmerex.fan.app.account.model.AccountProfile;
import com.ixmerex.fan.app.account.model.AuthenticationResponse;
import com.ixmerex.fan.app.activity.rewards.RewardsHomeHostFragment;
import com.ixmerex.fan.app.databinding.AccountLoginFragmentBinding;
import com.ixmerex.fan.app.utils.DynamicColorUtil;
import com.ixmerex.fan.service.RemoteLogger;
import com.ixmerex.fan.service.aws.AwsCallManager;
import com.google.firebase.installations.FirebaseInstallations;

import timber.log.Timber;

public class AccountSignInFragment extends RewardsBaseFragment {
    private AccountLoginFragmentBinding binding;
    private AwsCallManager callManager;
    /**
     * Sign-in error text with its link span, built once in onViewCreated and reused on every
     * failed sign-in.
     */
    private SpannableString errorSpannableString;
    private RewardsHomeHostFragment homeActivity;
    /**
     * The email field's key listener, kept here while the field is locked with a null listener so
     * that it can be put back later.
     */
    private KeyListener listener;
    /**
     * True when a sign-in tap may start. A tap clears it, and it is set again by each path that
     * ends the attempt: installation-id failure, sign-in failure, profile success, and profile
     * failure after the retries.
     */
    private boolean debounce = true;
    /**
     * Counts failed profile downloads in the current attempt; it is reset to 0 on each tap so
     * failures from an earlier attempt do not count.
     */
    private int retry = 0;

    /**
     * Runs after a successful authentication. It clears earlier calls from the manager so that
     * only the profile call runs, and onFailure calls it again to retry.
     */
    private void getProfile() {
        callManager.clear();
        callManager.addCall("account profile");
        callManager.doCalls(new AwsCallManager.CallManagerCallback() {
            @Override
            public void onFailure(String sMessage) {
                // Trace: retry is 0 after the tap, and failures 1 to 5 each call getProfile again.
                // The sixth failure (retry 6) shows the error instead, so the profile is requested
                // at most six times per tap.
                retry++;
                // we've had a success authentication, just failed to download the account info, lets retry a few
                if (retry > 5) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    binding.errorMessage.setText(R.string.signin_account_error);
                    binding.errorMessage.setVisibility(View.VISIBLE);
                    // Restores editing of the email field and re-enables the button so the user
                    // can try again.
                    binding.emailEntry.setKeyListener(listener);
                    debounce = true;
                } else {
                    getProfile();
                }
            }

            @Override
            public void onUpdate(String sMessage) {

            }

            @Override
            public void onSuccess() {
                // Reads the profile from AccountManager after the call succeeds. A null profile,
                // or a confirmed flag that is null or false, sends the user to the
                // email-not-verified phase.
                AccountProfile profile = AccountManager.getInstance(getActivity()).getProfile();
                binding.progressBar.setVisibility(View.GONE);
                binding.emailEntry.setKeyListener(listener);
                // we dont yet have rewards info, if the email isnt yet confirmed, goto next screen
                if (profile != null && profile.getEmailConfirmed() != null && profile.getEmailConfirmed()) {
                    homeActivity.gotoNextPhase(RewardsHomeHostFragment.PHASE_MEMBER);
                } else {
                    homeActivity.gotoNextPhase(RewardsHomeHostFragment.PHASE_EMAIL_NOT_VERIFIED);
                }
                debounce = true;
            }
        });
    }

    public static AccountSignInFragment newInstance() {
        return new AccountSignInFragment();
    }

    private void setupBottomButtons() {
        positiveButton.setText(R.string.sign_in);
        positiveButton.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(positiveButton.getContext(), R.color.primary_color)));
        positiveButton.setOnClickListener(view -> {
            // A second tap while a sign-in is still running is ignored.
            if (!debounce) return;
            retry = 0;
            debounce = false;
            // Both fields are trimmed, so leading or trailing spaces in the password are dropped
            // as well.
            final String login = binding.emailEntry.getText().toString().trim();
            final String password = binding.passwordEntry.getText().toString().trim();

            FirebaseInstallations.getInstance().getId().addOnCompleteListener(installationResponse -> {
                // If the installation id can't be fetched, the tap is dropped and the button works again.
                if (!installationResponse.isSuccessful()) {
                    Timber.e(installationResponse.getException());
                    debounce = true;
                    return;
                }
                String installationId = installationResponse.getResult();

                // The email field is locked only after the installation id arrives, so the failure
                // path above has nothing to unlock and only resets debounce.
                listener = binding.emailEntry.getKeyListener();
                binding.emailEntry.setKeyListener(null);
                binding.progressBar.setVisibility(View.VISIBLE);

                // Sends the credentials together with the installation id and Build.DEVICE as the
                // device name.
                AccountManager.getInstance(getActivity()).authenticate(getActivity(), login, password, installationId, Build.DEVICE, new AuthenticationCallback() {
                    @Override
                    public void onFailure(String sMessage) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Shows the prebuilt message whose create-an-account part links back to
                        // the intro phase.
                        binding.errorMessage.setText(errorSpannableString);
                        binding.errorMessage.setVisibility(View.VISIBLE);
                        binding.emailEntry.setKeyListener(listener);
                        debounce = true;
                    }

                    @Override
                    public void onSuccess(AuthenticationResponse response) {
                        getProfile();
                    }
                });
            });
        });
        // This screen uses a single button, so the negative button is hidden.
        negativeButton.setVisibility(View.GONE);
        // Forgot password opens the host's forgot-password phase.
        binding.forgotPassword.setOnClickListener(view -> homeActivity.gotoNextPhase(RewardsHomeHostFragment.PHASE_FORGOT_PASSWORD));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = AccountLoginFragmentBinding.inflate(inflater);
        bottomArea = view.findViewById(R.id.screen_specific_additional);
        bottomArea.addView(binding.getRoot());

        // The parent fragment is cast to RewardsHomeHostFragment; a parent of any other type
        // throws ClassCastException here.
        homeActivity = (RewardsHomeHostFragment) getParentFragment();

        TextView introText = view.findViewById(R.id.rewards_sign_in_intro_text);
        TextView descText = view.findViewById(R.id.rewards_sign_in_desc_text);
        introText.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(introText.getContext(), R.color.primary_color)));
        descText.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(descText.getContext(), R.color.primary_color)));

        if (getParentFragment() != null) {
            homeActivity = (RewardsHomeHostFragment) getParentFragment();
            // The up icon in the host's toolbar returns to the intro phase.
            homeActivity.setToolbarIcon(R.drawable.ic_up);
            homeActivity.setToolbarNavigationOnClickListener(v -> {
                homeActivity.gotoNextPhase(RewardsHomeHostFragment.PHASE_INTRO);
            });
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the base layout parts this screen does not use and collapses the onboarding bottom
        // padding.
        topImageParent.setVisibility(View.GONE);
        bottomLinkText.setVisibility(View.GONE);
        setBottomPaddingVisibility(false);

        final String errorMessage = getString(R.string.login_error_message);
        final ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                homeActivity.gotoNextPhase(RewardsHomeHostFragment.PHASE_INTRO);
            }
        };
        // Finds the "create an account" text inside the error message so just that part becomes a
        // link back to the intro phase. If it is absent, start is -1 and setSpan throws.
        final int start = errorMessage.indexOf(getString(R.string.create_an_account));
        final int end = start + getString(R.string.create_an_account).length();
        errorSpannableString = new SpannableString(errorMessage);
        errorSpannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.errorMessage.setText(errorSpannableString);
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the link text would
        // not respond.
        binding.errorMessage.setMovementMethod(LinkMovementMethod.getInstance());
        binding.errorMessage.setHighlightColor(getResources().getColor(R.color.link_color, null));

        // The right-side text in the toolbar logs a tap event and opens the rules.
        homeActivity.setToolbarRightTextClickListener(v -> {
            RemoteLogger.logButtonTapEvent(RemoteLogger.RemoteLogEvent.rewards_login_rules_tap);
            homeActivity.gotoRules();
        });
        // Created here, before any tap is possible; getProfile uses it after a sign-in succeeds.
        callManager = new AwsCallManager(MainApplication.getAppContext());
        setupBottomButtons();
    }
}
