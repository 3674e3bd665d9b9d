package com.ixmerex.fan.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.account.SnapAccountManager;
import com.ixmerex.fan.app.databinding.ActivitySnapMobileAppOnboardingBinding;
import com.ixmerex.fan.app.fragment.SegmentFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppCodeEntryFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppGuestFlowFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppGuestFlowSchoolSearchFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppOnboardingIntroFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppOnboardingPickTypeFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppOnboardingWebView;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppRaiseCodeConfirmationFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppSSOSignInFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppSchoolSearchNotActiveFragment;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppSnapCodeConfirmFragment;
import com.ixmerex.fan.app.model.Segment;
import com.ixmerex.fan.app.model.SegmentManager;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.NoLongerSupportedUtils;
import com.ixmerex.fan.app.utils.PermissionsUtil;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;
import com.ixmerex.fan.app.utils.SwapAppIdUtils;
import com.ixmerex.fan.model.group_level.TeamGroup;
import com.ixmerex.fan.model.realm.Arena;
import com.ixmerex.fan.model.realm.School;
import com.ixmerex.fan.model.realm.Team;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;
import com.ixmerex.fan.service.RemoteLogger;
import com.ixmerex.fan.service.aws.RaiseCodeValidationCallback;
import com.ixmerex.fan.service.aws.SnapCodeValidationCallback;
import com.google.common.base.Strings;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.onesignal.Continue;
import com.onesignal.OneSignal;

import timber.log.Timber;

/**
 * Drives the onboarding as a state machine: doState shows the screen for a state and records it in
 * currentState, doNextStage and doPreviousStep map the current state to the next one, and the
 * primary and secondary buttons and Back feed into those two methods.
 */
public class SnapMobileAppOnboardingActivity extends AppCompatActivity
{
	public static final int GUARDIAN = 2;
	public static final int PARTICIPANT = 1;
	public static final int LEADER = 3;
	public static final int GUEST = 4;
	public static final String FROM_APP_SWITCHER = "from_app_switcher";
	public static final String RAISE_CODE_ONLY = "raise_code_only";
	private static final int SINGLE_VENUE = 1;
	public static final int LOCATION_PERMISSION_REQUEST = 1000;
	private static final String lastOnboardingDateKey = "last_onboarding_date";
	private static final String FIRST_LOAD = "first_load";
	private static final int STATE_INTRO_PAGE = 100;
	private static final int STATE_GUEST_FLOW_CHOSE_STATE = 200;
	private static final int STATE_GUEST_FLOW_SCHOOL_SEARCH = 201;
	private static final int STATE_GUEST_FLOW_CHOOSE_TEAM = 202;
	private static final int STATE_PICK_PARTICIPANT_TYPE = 300;
	private static final int STATE_PARTICIPANT_LEADER_CODE_OR_LOGIN = 301;
	private static final int STATE_ENTER_CODE = 302;
	private static final int STATE_CONFIRM_CODE = 303;
	private static final int STATE_CHOSE_TEAMS = 304;
	private static final int STATE_CHOSE_AFFILIATIONS = 305;
	private static final int STATE_GUARDIAN_LOGIN_STATE = 400;
	private static final int STATE_FORGOT_PASSWORD = 375;
	private static final int STATE_FINISH = 900;
	private static final int STATE_PARTICIPANT_LEADER_LOGIN = 350;
	private static final int STATE_PARTICIPANT_LEADER_INFO_WEB_VIEW = 351;
	private static final int STATE_GUARDIAN_INFO_WEB_VIEW = 352;
	private static final int STATE_GUARDIAN_STATE_SEARCH = 353;
	private static final int STATE_GUARDIAN_SCHOOL_SEARCH = 354;
	private static final int STATE_GUARDIAN_FOLLOW_TEAMS = 355;
	private static final int STATE_PARTICIPANT_LEADER_DECIDE_WHERE_TO_GO = 356;
	private static final int STATE_PARTICIPANT_LEADER_STATE_SEARCH = 357;
	private static final int STATE_PARTICIPANT_LEADER_SCHOOL_SEARCH = 358;
	private static final int STATE_SNAP_EMAIL_LOGIN = 600;
	private static final int STATE_CREATE_ACCOUNT = 800;
	private static final int STATE_SCHOOL_SEARCH_NOT_ACTIVE = 500;
	private static final int STATE_SKIP_TO_LOGIN = 700;
	public boolean isGuestFlow() {
		return this.guestFlow;
	}
	public void isGuestFlow(boolean guestFlow) {
		this.guestFlow = guestFlow;
	}
	SharedPreferences sharedPreferences;
	private int currentState;
	private ActivitySnapMobileAppOnboardingBinding binding;
	private boolean isOnboardingFinished = false;
	private boolean isFromPermissionDialogFragment = false;
	private long splashCreateTime;
	private long splashDelay = 0;
	// region State
	private String welcomeViewedKey;
	private int selectedPage = -1;
	private boolean askedForPermission = false;
	private boolean isFromAppSwitcher = false;
	private boolean isFromRaiseCode = false;
	private boolean isRaiseCodeOnly = false;
	private SnapMobileAppOnboardingIntroFragment introFragment;
	private SnapMobileAppOnboardingPickTypeFragment pickTypeFragment;
	private SnapMobileAppCodeEntryFragment enterCodeFragment;
	private SnapMobileAppSnapCodeConfirmFragment confirmSnapCodeFragment;
	private SnapMobileAppRaiseCodeConfirmationFragment confirmRaiseCodeFragment;
	private SnapCodeValidationCallback.SnapCodeValidationData snapCodeValidationData;
	private RaiseCodeValidationCallback.RaiseCodeValidationData raiseCodeValidationData;
	private SnapMobileAppSchoolSearchNotActiveFragment schoolNotActiveFragment;
	private SegmentFragment teamsFragment;
	private SegmentFragment affiliationsFragment;
	private int participantType;
	private SnapMobileAppGuestFlowFragment guestFlowFragment;
	private boolean guestFlow = false;
	private String guestSelectedState = "";
	private String guestSelectedStateAbbr = "";
	private boolean isLogin = false;
	private SnapMobileAppGuestFlowSchoolSearchFragment guestFlowSchoolSearchFragment;
	private School school;
	private SwapAppIdUtils swapAppIdUtils;
	private SnapMobileAppSSOSignInFragment ssoLogin;
	private FullStoryAnalyticsHelper fsHelper;
	private boolean openAppSwitcher = false;
	private boolean skippedToLogin = false;
	// endregion
	private void clearSelectedArena() {
		sharedPreferences.edit().putString("selectedArena", "ALL_LOCATIONS").apply();
	}
	private void continueApp() {
		clearSelectedArena();
		finishSplash(false);
	}
	private void doFinalSetup() {
		School school = App.dataService().fetchSchool();
		List<Arena> arenas = App.dataService().fetchAllArenas("name", Sort.ASCENDING);
		// Exactly one arena means a single venue; zero or several count as multi-venue.
		App.setIsMultiVenue(!(arenas.size() == SINGLE_VENUE));
		// With a single venue its id is stored as the selected arena. continueApp runs after this
		// in onCreate and overwrites it with "ALL_LOCATIONS".
		if (arenas.size() == SINGLE_VENUE) {
			sharedPreferences.edit().putString("selectedArena", arenas.get(0).getId()).apply();
		}
		boolean welcomePageViewed = sharedPreferences.getBoolean(welcomeViewedKey, false);
		long lastOnboardingDate = sharedPreferences.getLong(lastOnboardingDateKey, 0);
		// A null or zero reset date means no reset was requested. Otherwise, a last onboarding
		// time earlier than that date counts the welcome page as not viewed.
		if (school.getResetOnboardingRequestDate() != null && school.getResetOnboardingRequestDate() != 0) {
			// This compares the stored value, which setFinishedFlags writes in seconds since the
			// epoch, with the school's reset date. The two must use the same unit for the
			// comparison to mean anything.
			if (lastOnboardingDate < school.getResetOnboardingRequestDate()) {
				welcomePageViewed = false;
			}
		}
		long delay = 0;
		// A splashDelay of 0 means no splash wait, so delay stays 0 and nothing is queued.
		if (splashDelay != 0) {
			// This is the part of the splash time that has not yet elapsed. For example, with a
			// 2000 ms delay and 500 ms since onCreate, the wait is 1500 ms. Once the full delay
			// has passed, the result is zero or negative and nothing is queued.
			delay = splashDelay - (System.currentTimeMillis() - splashCreateTime);
		}
		final boolean finalWelcomePageViewed = welcomePageViewed;
		if (delay > 0) {
			Timber.d(String.format("Queueing delayed handler. %s %d", finalWelcomePageViewed, delay));
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run() {
					finishSplash(finalWelcomePageViewed);
				}
			}, delay);
		} else {
			Timber.d(String.format("Finishing synchronously. %s %d", finalWelcomePageViewed, delay));
		}
	}
	/**
	 * Swaps the fragment in R.id.content for the given state and sets the button labels.
	 * currentState is assigned only after the switch, so a case that calls doState again or
	 * finishes the activity is still overwritten by this state afterwards.
	 */
	private void doState(int state) {
		switch (state) {
			case STATE_INTRO_PAGE:
				skippedToLogin = false;
				getSupportFragmentManager().beginTransaction().replace(R.id.content, introFragment, null).commit();
				break;
			case STATE_GUEST_FLOW_CHOSE_STATE:
			case STATE_GUARDIAN_STATE_SEARCH:
			case STATE_PARTICIPANT_LEADER_STATE_SEARCH:
				getSupportFragmentManager().beginTransaction().replace(R.id.content, guestFlowFragment, null).commit();
				break;
			case STATE_GUEST_FLOW_SCHOOL_SEARCH:
			case STATE_GUARDIAN_SCHOOL_SEARCH:
			case STATE_PARTICIPANT_LEADER_SCHOOL_SEARCH:
				guestFlowSchoolSearchFragment = new SnapMobileAppGuestFlowSchoolSearchFragment();
				getSupportFragmentManager().beginTransaction().replace(R.id.content, guestFlowSchoolSearchFragment, null).commit();
				break;
			case STATE_GUEST_FLOW_CHOOSE_TEAM:
				saveAllTeams();
				saveFanDemographic();
				endTextOnClick();
				break;
			case STATE_PICK_PARTICIPANT_TYPE:
				getSupportFragmentManager().beginTransaction().replace(R.id.content, pickTypeFragment, null).commit();
				break;
			case STATE_PARTICIPANT_LEADER_CODE_OR_LOGIN:
				getSupportFragmentManager().beginTransaction().replace(R.id.content, enterCodeFragment, null).commit();
				break;
			case STATE_ENTER_CODE:
				getSupportFragmentManager().beginTransaction().replace(R.id.content, enterCodeFragment, null).commit();
				binding.primaryBtn.setVisibility(View.GONE);
				binding.secondaryBtn.setVisibility(View.GONE);
				break;
			case STATE_CONFIRM_CODE:
				FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
				// A Raise code hides both buttons because its confirmation fragment drives the
				// flow itself. A Snap code uses Confirm and Start Over.
				if (isFromRaiseCode) {
					fragmentTransaction.replace(R.id.content, confirmRaiseCodeFragment, null);
					binding.primaryBtn.setVisibility(View.GONE);
					binding.secondaryBtn.setVisibility(View.GONE);
				} else {
					fragmentTransaction.replace(R.id.content, confirmSnapCodeFragment, null);
					binding.primaryBtn.setVisibility(View.VISIBLE);
					binding.primaryBtn.setText(R.string.confirm_caps);
					binding.secondaryBtn.setVisibility(View.VISIBLE);
					binding.secondaryBtn.setText(R.string.start_over_caps);
				}
				fragmentTransaction.commit();
				break;
			case STATE_CHOSE_TEAMS:
				Segment segment;
				// The Raise code path skips team and affiliation selection and ends onboarding
				// immediately.
				if (isFromRaiseCode) {
					endTextOnClick();
					break;
				}
				// The teams fragment is built once and reused, so going back and forward keeps the
				// user's selections. If the segment is empty, it stays null and the step is
				// skipped.
				if (teamsFragment == null) {
					segment = new SegmentManager(this).buildSegmentsFor(UiUtil.SegmentType.EVENT_TYPES, false);
					if (!segment.isEmpty()) {
						// Every team starts deselected, so the user must pick at least one before
						// the Continue check in doNextStage lets them through.
						for (int i = 0; i < segment.getSegmentItems().size(); i++)
							segment.getSegmentItems().get(i).setSelected(false);
						teamsFragment = SegmentFragment.newInstance(segment, true);
					}
				}
				if (teamsFragment == null) { doState(STATE_CHOSE_AFFILIATIONS); return; }
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.content, teamsFragment, null)
						.commit();
				binding.primaryBtn.setVisibility(View.VISIBLE);
				binding.primaryBtn.setText(R.string.continue_caps);
				binding.secondaryBtn.setVisibility(View.GONE);
				break;
			case STATE_CHOSE_AFFILIATIONS:
				// If there are no demographic items, the affiliation step is skipped and
				// onboarding finishes directly.
				if (affiliationsFragment == null) {
					segment = new SegmentManager(this).buildSegmentsFor(UiUtil.SegmentType.DEMOGRAPHICS, false);
					if (!segment.isEmpty()) {
						affiliationsFragment = SegmentFragment.newInstance(segment, true);
					}
				}
				if (affiliationsFragment != null) {
					getSupportFragmentManager().beginTransaction()
							.replace(R.id.content, affiliationsFragment, null).commit();
					binding.primaryBtn.setVisibility(View.VISIBLE);
					binding.primaryBtn.setText(R.string.go_to_app_caps);
					binding.secondaryBtn.setVisibility(View.GONE);
				} else {
					endTextOnClick();
				}
				break;
			case STATE_PARTICIPANT_LEADER_LOGIN:
				getSupportFragmentManager().beginTransaction().replace(R.id.content, ssoLogin, null).commit();
				break;
			case STATE_PARTICIPANT_LEADER_INFO_WEB_VIEW:
			case STATE_GUARDIAN_INFO_WEB_VIEW: {
				SnapMobileAppOnboardingWebView webView;
				// Builds with this built-in app id load the staging pages; all other builds load
				// production.
				if (App.builtInAppId().equalsIgnoreCase("AKTECHLIGHT")) {
					webView = getWebView("https://campaigns.staging.platform.example/participants/join-new-fundraiser?consumer=sma&join_type=sma");
				} else {
					webView = getWebView("https://campaigns.platform.example/participants/join-new-fundraiser?consumer=sma&join_type=sma");
				}
				getSupportFragmentManager().beginTransaction().replace(R.id.content, webView, null).commit();
			}
			break;
			case STATE_GUARDIAN_FOLLOW_TEAMS:
				segment = new SegmentManager(this).buildSegmentsFor(UiUtil.SegmentType.EVENT_TYPES, false);
				// With exactly one event-type item there is nothing to choose: STATE_GUEST_FLOW_CHOOSE_TEAM
				// follows it and ends onboarding, and stays currentState.
				if (segment.getSegmentItems().size() == 1) { doState(STATE_GUEST_FLOW_CHOOSE_TEAM); return; }
				if (teamsFragment == null && segment.isEmpty()) { doState(STATE_FINISH); return; }
				if (teamsFragment == null && !segment.isEmpty()) {
					for (int i = 0; i < segment.getSegmentItems().size(); i++)
						segment.getSegmentItems().get(i).setSelected(false);
					teamsFragment = SegmentFragment.newInstance(segment, true);
				}
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.content, teamsFragment, null)
						.commit();
				binding.primaryBtn.setVisibility(View.VISIBLE);
				binding.primaryBtn.setText(R.string.continue_caps);
				binding.secondaryBtn.setVisibility(View.GONE);
				break;
			case STATE_PARTICIPANT_LEADER_DECIDE_WHERE_TO_GO:
				gotoLoggedInFinalScreen();
				break;
			case STATE_GUARDIAN_LOGIN_STATE:
				SnapMobileAppOnboardingWebView webView;
				if (App.builtInAppId().equalsIgnoreCase("AKTECHLIGHT")) {
					webView = getWebView("https://accounts.staging.platform.example/signup?parent_modal&consumer=sma&redirectTo=https://campaigns.staging.platform.example/participants/join-new-fundraiser");
				} else {
					webView = getWebView("https://accounts.platform.example/signup?parent_modal&consumer=sma&redirectTo=https://campaigns.platform.example/participants/join-new-fundraiser");
				}
				getSupportFragmentManager().beginTransaction().replace(R.id.content, webView, null).commit();
				break;
			case STATE_FORGOT_PASSWORD: {
				SnapMobileAppOnboardingWebView forgotWebView;
				if (App.builtInAppId().equalsIgnoreCase("AKTECHLIGHT")) {
					forgotWebView = getWebView("https://accounts.staging.platform.example/reset-password?consumer=sma");
				} else {
					forgotWebView = getWebView("https://accounts.platform.example/reset-password?consumer=sma");
				}
				getSupportFragmentManager().beginTransaction().replace(R.id.content, forgotWebView, null).commit();
			}
			break;
			case STATE_SCHOOL_SEARCH_NOT_ACTIVE:
				getSupportFragmentManager().beginTransaction().replace(R.id.content, schoolNotActiveFragment, null).commit();
				break;
			case STATE_CREATE_ACCOUNT: {
				SnapMobileAppOnboardingWebView createAccountWebView;
				if (App.builtInAppId().equalsIgnoreCase("AKTECHLIGHT")) {
					createAccountWebView = getWebView("https://accounts.staging.platform.example/signup?consumer=sma");
				} else {
					createAccountWebView = getWebView("https://accounts.platform.example/signup?consumer=sma");
				}
				getSupportFragmentManager().beginTransaction().replace(R.id.content, createAccountWebView, null).commit();
			}
			break;
			case STATE_FINISH:
				saveFanDemographic();
				endTextOnClick();
				break;
			default:
				break;
		}
		// This runs even for states that end onboarding (STATE_FINISH,
		// STATE_GUEST_FLOW_CHOOSE_TEAM), so currentState can name a state whose screen was never
		// shown.
		currentState = state;
	}
	/**
	 * Always shows the intro page and hides the primary button. The shouldIntro argument does not
	 * change what happens here.
	 */
	private void finishSplash(boolean shouldIntro) {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.content, introFragment, null)
				.commit();
		binding.primaryBtn.setVisibility(View.GONE);
		currentState = STATE_INTRO_PAGE;
		selectedPage = 0;
	}
	private SnapMobileAppOnboardingWebView getWebView(String url) {
		SnapMobileAppOnboardingWebView snapMobileAppOnboardingWebView = new SnapMobileAppOnboardingWebView();
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		snapMobileAppOnboardingWebView.setArguments(bundle);
		return snapMobileAppOnboardingWebView;
	}
	/**
	 * Routes a signed-in user by how many schools they are associated with. With none, they search
	 * for a state. With one, the app switches to that school. With several, it keeps the built-in
	 * app and asks NavigationActivity to open the app switcher. A null user or a null id list
	 * leaves the screen unchanged.
	 */
	private void gotoLoggedInFinalScreen() {
		SnapSSOUser snapSSOUser = App.dataService().fetchSSOUserData();
		if (snapSSOUser == null) return;
		if (snapSSOUser.getAssociatedSchoolIds() == null) return;
		int numSchoolsAssociateWithUser = snapSSOUser.getAssociatedSchoolIds().size();
		if (numSchoolsAssociateWithUser == 0) {
			doState(STATE_PARTICIPANT_LEADER_STATE_SEARCH);
		} else if (numSchoolsAssociateWithUser == 1) {
			App.setCurrentAppId(snapSSOUser.getAssociatedSchoolIds().get(0));
			endTextOnClick();
		} else {
			App.setCurrentAppId(App.builtInAppId());
			openAppSwitcher = true;
			endTextOnClick();
		}
	}
	/**
	 * Follows every team and team group plus "EVENT". It starts from the saved demographic set, so
	 * existing demographic tags are kept in the saved team set.
	 */
	private void saveAllTeams() {
		Set<String> demographicTags = SubscribedTagsManager.GetFollowedDemographics(this);
		List<Team> teams = App.dataService().fetchAllTeamsForSegmentManager();
		for (Team team : teams)
			demographicTags.add("TEAM:" + team.getId());
		List<TeamGroup> teamGroups = App.dataService().fetchAllTeamGroups();
		for (TeamGroup teamGroup : teamGroups)
			demographicTags.add("TEAM_GROUP:" + teamGroup.getId());
		demographicTags.add("EVENT");
		SubscribedTagsManager.SaveFollowedTeams(this, demographicTags);
	}
	/**
	 * Adds the "fan" tag to whatever demographics the user already follows. Because the data is a
	 * set, repeated calls do not create duplicates.
	 */
	private void saveFanDemographic() {
		Set<String> demographicTags = SubscribedTagsManager.GetFollowedDemographics(this);
		demographicTags.add("fan");
		SubscribedTagsManager.SaveFollowedDemographics(this, demographicTags);
	}
	/**
	 * Records that onboarding is done and adds the current app id to the stored school list. A new
	 * HashSet is built before adding because a set returned by getStringSet must not be modified
	 * in place. The last onboarding time is stored in seconds, matching the comparison in
	 * doFinalSetup.
	 */
	private void setFinishedFlags() {
		welcomeViewedKey = getResources().getString(R.string.welcome_viewed);
		sharedPreferences.edit().putBoolean(welcomeViewedKey, true).commit();
		sharedPreferences.edit().putBoolean(FIRST_LOAD, false).commit();
		SharedPreferences sp = getSharedPreferences("sma_school_list_info", MODE_PRIVATE);
		Set<String> ids = sp.getStringSet("sma_school_list", new HashSet<String>());
		Set<String> schoolIds = new HashSet<>(ids);
		schoolIds.add(App.getCurrentAppId());
		sp.edit().putStringSet("sma_school_list", schoolIds).commit();
		// Each completed onboarding adds one to the not-supported launch count.
		NoLongerSupportedUtils.setNotSupportedLaunchCount(this, NoLongerSupportedUtils.getNotSupportedLaunchCount(this) + 1);
		finish();
        long current = System.currentTimeMillis() / 1000;

		sharedPreferences.edit().putLong(lastOnboardingDateKey, current).commit();
	}
	private void setupButtons() {
		binding.primaryBtn.setOnClickListener(v -> {
			// While the progress bar is visible a request is in flight, so taps on either button
			// are ignored.
			if (binding.progressBar.getVisibility() != View.VISIBLE) {
				if (currentState == STATE_CONFIRM_CODE) {
					if (snapCodeValidationData != null) {
						confirmSnapCodeFragment.shouldShowCantLoadError(false);
					}
					// Confirming a Snap code switches the app to the code's school first. The
					// stage advances only after onSuccess; on failure the user stays on the
					// confirmation screen.
					swapAppIdUtils.setHighLevelCallback(
							new SwapAppIdUtils.SwapAppIdCallback()
							{
								@Override
								public void onFailure() {
									if (snapCodeValidationData != null) {
										confirmSnapCodeFragment.shouldShowCantLoadError(true);
									}
									shouldShowProgressBar(false);
								}
								@Override
								public void onSuccess() {
									shouldShowProgressBar(false);
									doNextStage();
								}
							}
					);
					// This requires snapCodeValidationData to be set when in STATE_CONFIRM_CODE;
					// schoolId is read without a null check.
					swapAppIdUtils.doSwap(snapCodeValidationData.schoolId);
					shouldShowProgressBar(true);
				} else {
					doNextStage();
				}
			}
		});
		binding.secondaryBtn.setOnClickListener(v -> {
			if (binding.progressBar.getVisibility() != View.VISIBLE) {
				doPreviousStep();
			}
		});
	}
	private void setupFragments() {
		enterCodeFragment = new SnapMobileAppCodeEntryFragment();
		enterCodeFragment.setRaiseCodeOnly(this.isRaiseCodeOnly);
		confirmSnapCodeFragment = new SnapMobileAppSnapCodeConfirmFragment();
		confirmRaiseCodeFragment = new SnapMobileAppRaiseCodeConfirmationFragment();
		// Start
		introFragment = new SnapMobileAppOnboardingIntroFragment();
		introFragment.setFromAppSwitcher(isFromAppSwitcher);
		// Pick participant type
		pickTypeFragment = new SnapMobileAppOnboardingPickTypeFragment();
		guestFlowFragment = new SnapMobileAppGuestFlowFragment();
		ssoLogin = new SnapMobileAppSSOSignInFragment();
		schoolNotActiveFragment = new SnapMobileAppSchoolSearchNotActiveFragment();
	}
	public void askForPermissions() {
		// Permissions are requested at most once per activity instance and only while page 0 is
		// selected. Each permission is also marked as asked in preferences, so it is never
		// requested again on later launches.
		if (selectedPage == 0 && !askedForPermission) {
			ArrayList<String> permissions = new ArrayList<>();
			if (!PermissionsUtil.hasPermissionBeenAsked(this, "location_permission_asked")
					&& ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
				PermissionsUtil.markPermissionAsked(this, "location_permission_asked");
			}
			if (!PermissionsUtil.hasPermissionBeenAsked(this, "push_permission_asked")
					&& ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
				OneSignal.getNotifications().requestPermission(true, Continue.none());
				PermissionsUtil.markPermissionAsked(this, "push_permission_asked");
			}
			askedForPermission = true;
			// Only location goes through the system dialog with LOCATION_PERMISSION_REQUEST; the
			// notification request goes through a separate call above.
			if (permissions.size() > 0) {
				ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), LOCATION_PERMISSION_REQUEST);
			}
		}
	}
	public void doForgotPassword() {
		doState(STATE_FORGOT_PASSWORD);
	}
	/**
	 * Advances from currentState; states with no case here ignore the button.
	 */
	public void doNextStage() {
		switch (currentState) {
			case STATE_INTRO_PAGE:
				if (guestFlow) {
					doState(STATE_GUEST_FLOW_CHOSE_STATE);
				} else {
					doState(STATE_PICK_PARTICIPANT_TYPE);
				}
				break;
			case STATE_GUEST_FLOW_CHOSE_STATE:
				doState(STATE_GUEST_FLOW_SCHOOL_SEARCH);
				break;
			case STATE_GUEST_FLOW_SCHOOL_SEARCH:
				doState(STATE_GUARDIAN_FOLLOW_TEAMS);
				break;
			case STATE_GUEST_FLOW_CHOOSE_TEAM:
				break;
			case STATE_PICK_PARTICIPANT_TYPE:
				// Leaders and participants enter a code. Any other type, including GUARDIAN and
				// GUEST, goes to the guardian signup page.
				if (participantType == LEADER || participantType == PARTICIPANT) {
					doState(STATE_ENTER_CODE);
				} else {
					doState(STATE_GUARDIAN_LOGIN_STATE);
				}
				break;
			case STATE_GUARDIAN_LOGIN_STATE:
				doState(STATE_GUARDIAN_STATE_SEARCH);
				break;
			case STATE_PARTICIPANT_LEADER_LOGIN:
				doState(STATE_GUARDIAN_INFO_WEB_VIEW);
				break;
			case STATE_GUARDIAN_STATE_SEARCH:
				doState(STATE_GUARDIAN_SCHOOL_SEARCH);
				break;
			case STATE_GUARDIAN_SCHOOL_SEARCH:
				List<Team> teams = App.dataService().fetchAllTeamsForSegmentManager();
				// With exactly one team there is nothing to choose, so that team and "EVENT" are
				// followed automatically and onboarding finishes.
				if (teams.size() == 1) {
					Set<String> demographicTags = SubscribedTagsManager.GetFollowedDemographics(this);
					for (Team team : teams)
						demographicTags.add("TEAM:" + team.getId());
					demographicTags.add("EVENT");
					SubscribedTagsManager.SaveFollowedTeams(this, demographicTags);
					doState(STATE_FINISH);
				} else {
					doState(STATE_GUARDIAN_FOLLOW_TEAMS);
				}
				break;
			case STATE_GUARDIAN_FOLLOW_TEAMS:
			case STATE_PARTICIPANT_LEADER_SCHOOL_SEARCH:
				doState(STATE_FINISH);
				break;
			case STATE_PARTICIPANT_LEADER_STATE_SEARCH:
				doState(STATE_PARTICIPANT_LEADER_SCHOOL_SEARCH);
				break;
			case STATE_PARTICIPANT_LEADER_INFO_WEB_VIEW:
			case STATE_GUARDIAN_INFO_WEB_VIEW:
			case STATE_PARTICIPANT_LEADER_DECIDE_WHERE_TO_GO:
				gotoLoggedInFinalScreen();
				break;
			case STATE_SKIP_TO_LOGIN:
				doState(STATE_PARTICIPANT_LEADER_INFO_WEB_VIEW);
				break;
			case STATE_CREATE_ACCOUNT:
			case STATE_FORGOT_PASSWORD:
			case STATE_SNAP_EMAIL_LOGIN:
				gotoLoggedInFinalScreen();
				break;
			case STATE_ENTER_CODE:
				if (isLogin) {
					SnapAccountManager snapAccountManager = SnapAccountManager.getInstance(this);
					if (snapAccountManager.isSignedIn()) {
						doState(STATE_PARTICIPANT_LEADER_INFO_WEB_VIEW);
					} else {
						doState(STATE_PARTICIPANT_LEADER_LOGIN);
					}
				} else {
					doState(STATE_CONFIRM_CODE);
				}
				break;
			case STATE_CONFIRM_CODE:
				doState(STATE_CHOSE_TEAMS);
				break;
			case STATE_CHOSE_TEAMS:
				// An empty selection keeps the user on this step and triggers the fragment's
				// cant-swipe feedback instead of advancing.
				if (teamsFragment.hasSelectedItem()) {
					doState(STATE_CHOSE_AFFILIATIONS);
				} else {
					teamsFragment.doCantSwipe();
				}
				break;
			case STATE_CHOSE_AFFILIATIONS:
				if (affiliationsFragment.hasSelectedItem()) {
					doState(STATE_FINISH);
				} else {
					affiliationsFragment.doCantSwipe();
				}
				break;
			default:
				break;
		}
	}
	/**
	 * Back navigation. On the intro page it closes the activity; states with no case here ignore
	 * Back.
	 */
	public void doPreviousStep() {
		switch (currentState) {
			case STATE_INTRO_PAGE:
				finish();
				break;
			case STATE_GUEST_FLOW_CHOOSE_TEAM:
				break;
			case STATE_PICK_PARTICIPANT_TYPE:
			case STATE_GUEST_FLOW_CHOSE_STATE:
			case STATE_CREATE_ACCOUNT:
			case STATE_SKIP_TO_LOGIN:
				doState(STATE_INTRO_PAGE);
				break;
			case STATE_GUEST_FLOW_SCHOOL_SEARCH:
				doState(STATE_GUEST_FLOW_CHOSE_STATE);
				break;
			case STATE_GUARDIAN_FOLLOW_TEAMS:
				// Another school may be picked next, so its teams page is built anew.
				teamsFragment = null;
				doState(STATE_GUARDIAN_SCHOOL_SEARCH);
				break;
			case STATE_GUARDIAN_INFO_WEB_VIEW:
				doState(STATE_GUARDIAN_LOGIN_STATE);
				break;
			case STATE_GUARDIAN_LOGIN_STATE:
			case STATE_PARTICIPANT_LEADER_LOGIN:
				doState(STATE_PICK_PARTICIPANT_TYPE);
				break;
			case STATE_PARTICIPANT_LEADER_INFO_WEB_VIEW:
				// A user who reached this page through skipToLogin goes back to the intro page.
				// Anyone else finishes onboarding instead.
				if (skippedToLogin) {
					doState(STATE_INTRO_PAGE);
				} else {
					doState(STATE_FINISH);
				}
				break;
			case STATE_FORGOT_PASSWORD:
			case STATE_SNAP_EMAIL_LOGIN:
				doState(STATE_PARTICIPANT_LEADER_LOGIN);
				break;
			case STATE_SCHOOL_SEARCH_NOT_ACTIVE:
				doState(STATE_GUARDIAN_SCHOOL_SEARCH);
				break;
			case STATE_PARTICIPANT_LEADER_STATE_SEARCH:
				doState(STATE_PARTICIPANT_LEADER_LOGIN);
				break;
			case STATE_PARTICIPANT_LEADER_SCHOOL_SEARCH:
				doState(STATE_PARTICIPANT_LEADER_STATE_SEARCH);
				break;
			case STATE_GUARDIAN_STATE_SEARCH:
				// In the guest flow, Back from state search returns to the app switcher when that
				// is where the user came from; otherwise it returns to the intro page.
				if (guestFlow) {
					if (isFromAppSwitcher) {
						NavigationActivity.INSTANCE.shouldShowAppSwitcher(true);
						finish();
					} else {
						doState(STATE_INTRO_PAGE);
					}
				} else {
					doState(STATE_GUARDIAN_INFO_WEB_VIEW);
				}
				break;
			case STATE_GUARDIAN_SCHOOL_SEARCH:
				doState(STATE_GUARDIAN_STATE_SEARCH);
				break;
			case STATE_ENTER_CODE:
				doState(STATE_PICK_PARTICIPANT_TYPE);
				break;
			case STATE_CONFIRM_CODE:
				// Going back from confirmation clears both validation results so a new code starts
				// fresh.
				snapCodeValidationData = null;
				raiseCodeValidationData = null;
				doState(STATE_ENTER_CODE);
				break;
			case STATE_CHOSE_TEAMS:
				doState(STATE_CONFIRM_CODE);
				break;
			case STATE_CHOSE_AFFILIATIONS:
				doState(teamsFragment == null ? STATE_CONFIRM_CODE : STATE_CHOSE_TEAMS);
				break;
			default:
				break;
		}
	}
	/**
	 * Ends onboarding. When started from the app switcher, it broadcasts "reset_views" and closes;
	 * otherwise it starts NavigationActivity and tells it whether to open the switcher.
	 */
	public void endTextOnClick() {
		setFinishedFlags();
		if (isFromAppSwitcher) {
			Intent snapMobileAppResetSwitcher = new Intent("reset_views");
			LocalBroadcastManager.getInstance(this).sendBroadcast(snapMobileAppResetSwitcher);
			finish();
		} else {
			Intent intent = new Intent(this, NavigationActivity.class);
			intent.putExtra("open_app_switcher_on_start", openAppSwitcher);
			startActivity(intent);
		}
	}
	public SnapCodeValidationCallback.SnapCodeValidationData getSnapCodeValidationData() {
		return snapCodeValidationData;
	}
	public void setSnapCodeValidationData(SnapCodeValidationCallback.SnapCodeValidationData data) {
		snapCodeValidationData = data;
	}
	public RaiseCodeValidationCallback.RaiseCodeValidationData getRaiseCodeValidationData() {
		return raiseCodeValidationData;
	}
	public void setRaiseCodeValidationData(RaiseCodeValidationCallback.RaiseCodeValidationData data) {
		raiseCodeValidationData = data;
	}
	public boolean isLogin() {
		return isLogin;
	}
	public void setDoLogin(boolean doLogin) {
		this.isLogin = doLogin;
	}
	public boolean isProgressBarShowing() {
		return binding.progressBar.getVisibility() == View.VISIBLE;
	}
	@Override
	public void onBackPressed() {
		doPreviousStep();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RemoteLogger.logGeneralPageView();
		binding = ActivitySnapMobileAppOnboardingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		MainApplication.component().inject(this);
		isFromAppSwitcher = getIntent().getBooleanExtra(FROM_APP_SWITCHER, false);
		isRaiseCodeOnly = getIntent().getBooleanExtra(RAISE_CODE_ONLY, false);
		splashCreateTime = System.currentTimeMillis();
		// An empty delay string leaves splashDelay at 0; a non-numeric value throws from
		// parseLong.
		String splashDelayDuration = getString(R.string.splash_screen_delay);
		if (!Strings.isNullOrEmpty(splashDelayDuration)) {
			splashDelay = Long.parseLong(splashDelayDuration);
		}
		getWindow().setStatusBarColor(getResources().getColor(R.color.statusbar_splash));
		// Preference defaults are applied only until the welcome page has been marked viewed.
		if (!sharedPreferences.contains(welcomeViewedKey) || !sharedPreferences.getBoolean(welcomeViewedKey, false)) {
			PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
		}
		getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_2));
		school = App.dataService().fetchSchool();
		swapAppIdUtils = new SwapAppIdUtils(this);
		fsHelper = new FullStoryAnalyticsHelper();
		setupButtons();
		setupFragments();
		doFinalSetup();
		// The order matters: buttons and fragments must exist before doFinalSetup and continueApp
		// show the intro fragment.
		continueApp();
	}
	@Override
	protected void onPause() {
		super.onPause();
		fsHelper.endFullStoryPageView();
		((MainApplication) getApplication()).stopLocationUpdates();
		((MainApplication) getApplication()).stopGeofencing();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		for (String permission : permissions) {
			switch (permission) {
				case Manifest.permission.ACCESS_FINE_LOCATION:
					if (UiUtil.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
						((MainApplication) getApplication()).checkInsideOfExistingGeofences();
						Timber.i("Location permissions granted.");
					} else {
						Timber.i("Location permissions are NOT granted.");
					}
					break;
				case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
					if (UiUtil.isPermissionGranted(permissions, grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						Timber.i("Storage permissions granted.");
					} else {
						Timber.i("Storage permissions are NOT granted.");
					}
					// A storage result also continues into the app, which re-shows the intro page.
					continueApp();
					break;
				}
				default:
					Timber.i("Unexpected permission requested: %s", permission);
					break;
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		//skip any steps if we are returning because of the permissions dialog
		if (isFromPermissionDialogFragment) {
			isFromPermissionDialogFragment = false;
			return;
		}
		fsHelper.startFullStoryPageView(RemoteLogger.Page.sma_onboarding_page);
		((MainApplication) getApplication()).startLocationUpdates();
		((MainApplication) getApplication()).startGeofencing();
	}
	public void setFromRaiseCode(boolean fromRaiseCode) {
		this.isFromRaiseCode = fromRaiseCode;
	}
	public void setParticipantType(int participantType) {
		this.participantType = participantType;
	}
	public void setSelectedStateAndAbbr(String selectedState, String selectedStateAbbr) {
		this.guestSelectedState = selectedState;
		this.guestSelectedStateAbbr = selectedStateAbbr;
	}
	public void setWelcomeViewed() {
		welcomeViewedKey = getResources().getString(R.string.welcome_viewed);
		sharedPreferences.edit().putBoolean(welcomeViewedKey, true).commit();
	}
	public void shouldShowProgressBar(boolean shouldShow) {
		if (shouldShow) {
			binding.progressBar.setVisibility(View.VISIBLE);
		} else {
			binding.progressBar.setVisibility(View.GONE);
		}
	}
	public void showCreateAccount() {
		doState(STATE_CREATE_ACCOUNT);
	}
	public void showSchoolSearchNotActiveState() {
		doState(STATE_SCHOOL_SEARCH_NOT_ACTIVE);
	}
	/**
	 * Shows the email login page directly rather than through doState, and sets the state by hand
	 * so Back returns to the login screen.
	 */
	public void showSnapDomainLogin(String emailAddress) {
		SnapMobileAppOnboardingWebView snapMobileAppOnboardingWebView;
		if (App.builtInAppId().equalsIgnoreCase("AKTECHLIGHT")) {
			snapMobileAppOnboardingWebView = getWebView(String.format("https://accounts.staging.platform.example/login?email=%s&consumer=sma ", emailAddress));
		} else {
			snapMobileAppOnboardingWebView = getWebView(String.format("https://accounts.platform.example/login?email=%s&consumer=sma ", emailAddress));
		}
		Bundle bundle = snapMobileAppOnboardingWebView.getArguments();
		bundle.putString("email", emailAddress);
		getSupportFragmentManager().beginTransaction().replace(R.id.content, snapMobileAppOnboardingWebView, null).commit();
		currentState = STATE_SNAP_EMAIL_LOGIN;
	}
	/**
	 * Like doState for the login screen, but it records STATE_SKIP_TO_LOGIN and sets
	 * skippedToLogin so later Back steps return to the intro page.
	 */
	public void skipToLogin() {
		getSupportFragmentManager().beginTransaction().replace(R.id.content, ssoLogin, null).commit();
		currentState = STATE_SKIP_TO_LOGIN;
		skippedToLogin = true;
	}
	public String getSelectState() {
		return guestSelectedState;
	}
	public String getSelectedStateAbbr() {
		return guestSelectedStateAbbr;
	}
}
