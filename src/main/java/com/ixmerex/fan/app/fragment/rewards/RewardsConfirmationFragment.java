/*
 * Shows the screen a user reaches once their rewards email is verified, inside the rewards host
 * fragment. Creating the view adds this screen's content to the base layout, logs a page view, and
 * marks the user as a rewards member for push notifications. onViewCreated then loads the rewards
 * configuration, sets the top image and wires the buttons. Continue records the member phase and
 * finishes the activity, and also ends a linked onboarding activity if the host holds one; the
 * second button previews the member phase inside the host instead. Page-view tracking starts in
 * onResume and ends in onPause.
 */
package com.ixmerex.fan.app.fragment.rewards;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.FullStoryAnalyticsHelper;
import com.ixmerex.fan.app.activity.rewards.RewardsHomeHostFragment;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.model.realm.RewardsConfiguration;
import com.ixmerex.fan.service.RemoteLogger;

public class RewardsConfirmationFragment extends RewardsBaseFragment {
    private RewardsHomeHostFragment homeActivity;
    private RewardsConfiguration config;
    /**
     * Created in onCreateView, which runs before onResume and onPause use it.
     */
    private FullStoryAnalyticsHelper fsHelper;

    // derived classes need to figure out whether they want the rich text or no rich text view
    public RewardsConfirmationFragment() {
        this.setUseRichText(false);
    }

    public static RewardsConfirmationFragment newInstance() {
        return new RewardsConfirmationFragment();
    }

    /**
     * Saves a true flag under the rewards-member key, then registers the tags that UiUtil builds
     * for this activity. It runs on every view creation, not only once.
     */
    private void registerPushNotifcationGroup() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPrefs.edit().putBoolean(getString(R.string.rewards_member_tag), true).apply();
        App.mobileService().registerTags(UiUtil.getNotificationTags(getActivity()));
    }

    private void setupBottomButtons() {
        positiveButton.setText(R.string.continue_string);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemoteLogger.logButtonTapEvent(RemoteLogger.RemoteLogEvent.rewards_verified_continue_tap);
                // State is set before finishing, so the host records the member phase before the
                // activity goes away.
                homeActivity.setCurrentState(RewardsHomeHostFragment.PHASE_MEMBER);

                // finish the hosting activity and, if the onboarding activity is started, end it as well
                getActivity().finish();
                // The onboarding activity is held in a static field on the host. Clearing that
                // field after ending the activity stops a later tap from ending it again and drops
                // the reference.
                if (RewardsHomeHostFragment.getOnboardingActivity() != null) {
                    RewardsHomeHostFragment.getOnboardingActivity().endTextOnClick();
                    RewardsHomeHostFragment.setOnboardingActivity(null); // reset static ref
                }
            }
        });
        negativeButton.setText(R.string.preview_my_profile);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemoteLogger.logButtonTapEvent(RemoteLogger.RemoteLogEvent.rewards_verified_preview_profile_tap);
                // Preview stays in the host and opens the member phase instead of finishing.
                homeActivity.gotoNextPhase(RewardsHomeHostFragment.PHASE_MEMBER);
            }
        });
    }

    private void setupTopImage() {
        // Without a configuration or an introduction image, the layout's own top image stays.
        // Otherwise the image is loaded with ph_rewards as the placeholder.
        if (config == null || config.getIntroductionImage() == null) return;
        ImageUriLoaderFactory.configure().source(config.getIntroductionImage()).placeholder(R.drawable.ph_rewards).load(topImage);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, then added to the screen-specific area of the base layout.
        final View child = inflater.inflate(R.layout.rewards_confirmation_screen, null);

        bottomArea = view.findViewById(R.id.screen_specific_additional);
        bottomArea.addView(child);

        // The parent must be a RewardsHomeHostFragment, or the cast throws.
        homeActivity = (RewardsHomeHostFragment) getParentFragment();
        fsHelper = new FullStoryAnalyticsHelper();
        RemoteLogger.logPageView(RemoteLogger.Page.rewards_email_verified_page);

        // tag the user as a rewards member to get the rewards push notifications
        registerPushNotifcationGroup();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        fsHelper.endFullStoryPageView();
    }

    @Override
    public void onResume() {
        super.onResume();
        fsHelper.startFullStoryPageView(RemoteLogger.Page.rewards_email_verified_page);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The configuration is fetched before setupTopImage, because setupTopImage reads it.
        config = App.dataService().fetchRewardsConfiguration();
        setBottomPaddingVisibility(false);
        bottomLinkText.setVisibility(View.GONE);
        ((RewardsHomeHostFragment) getParentFragment()).removeToolbarNavigationIcon();

        setupTopImage();
        setupBottomButtons();
    }
}
