/*
 * Sends the app's analytics events to Firebase Analytics through one static service. It renames
 * the app's own event names and parameter keys to Firebase's standard events and params. Events
 * logged before initialization are queued in static lists by logDelayedEvent and
 * logDelayedEndEvents. initialize then creates the service and replays the queued calls in order.
 * Inside the nested GoogleAnalyticsService, logEvent maps the event name, falls back to a page
 * check or the raw name, renames each parameter key and sends the bundle. All state is static, so
 * every caller shares one service and one pair of queues.
 */
package com.ixmerex.fan.app.service;

import android.content.Context;
import android.os.Bundle;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.service.RemoteLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Keeps analytics in one place, so that events logged before initialization can be queued and sent once the
 * service is initialized.
 */
public abstract class AnalyticsService {
	/**
	 * Stays null until initializeGoogleAnalytics runs, which is why getInstance can return null.
	 */
	private static GoogleAnalyticsService analyticsService;
	/**
	 * Events recorded before initialization, replayed in insertion order and then cleared by
	 * initializeGoogleAnalytics.
	 */
	private static ArrayList<DelayedEvents> delayedEvents = new ArrayList<>();
	/**
	 * End-event names recorded before initialization, replayed after all queued events.
	 */
	private static ArrayList<String> delayedEndEvents = new ArrayList<>();

	/**
	 * Sentinel from both mappers when a name or key has no Firebase equivalent, so logEvent keeps
	 * the original name or key.
	 */
	private static final String MAPPING_NOT_FOUND = "mapping_not_found";
	/**
	 * Sentinel that makes logEvent return before building or sending anything.
	 */
	private static final String DONT_SEND_EVENT = "dont_sent_event";

	/**
	 * A private constructor means only classes nested here can extend this type, so
	 * GoogleAnalyticsService is the only implementation.
	 */
	private AnalyticsService() {

	}

	static GoogleAnalyticsService getAnalyticsService() {
		return analyticsService;
	}

	/**
	 * Returns null until initialize has been called, so callers must check for null before logging
	 * directly.
	 */
	public static AnalyticsService getInstance() {
		if (analyticsService != null) {
			return analyticsService;
		}

		return null;
	}

	/**
	 * params must not be null, because the implementation iterates its keySet; timedEvent is not
	 * read by GoogleAnalyticsService.
	 */
	public abstract void logEvent(String event, Bundle params, boolean timedEvent);

	public abstract void endEvent(String endEvent);

	public static void initialize(Context context) {
		initializeGoogleAnalytics(context);
	}

	/**
	 * Each call builds a new service and replaces the previous one, then flushes both queues into
	 * it.
	 */
	public static void initializeGoogleAnalytics(Context context) {
		analyticsService = new GoogleAnalyticsService();
		// This must run before the replay, because logEvent sends through the firebaseAnalytics
		// field that init sets.
		analyticsService.init(context);

		for (DelayedEvents delayedEvent : delayedEvents) {
			analyticsService.logEvent(delayedEvent.event, delayedEvent.bundle, delayedEvent.timedEvent);
		}

		for (String delayedEndEvent : delayedEndEvents) {
			analyticsService.endEvent(delayedEndEvent);
		}

		// Clearing the event queue keeps a later initialize call from sending the same events
		// twice.
		delayedEvents.clear();
	}

	/**
	 * Entries are sent only by a later initializeGoogleAnalytics call.
	 */
	public static void logDelayedEndEvents(String endEvent) {
		delayedEndEvents.add(endEvent);
	}

	/**
	 * The Bundle is stored by reference, so changes made to it after queueing show up when the
	 * event is replayed.
	 */
	public static void logDelayedEvent(String event, Bundle bundle, boolean timedEvent) {
		delayedEvents.add(new DelayedEvents(event, bundle, timedEvent));
	}

	@SuppressWarnings("javadoc")
	private static class GoogleAnalyticsService extends AnalyticsService {
		/**
		 * Null until init runs; a send attempted before then throws inside logEvent's try block
		 * and is only logged.
		 */
		FirebaseAnalytics firebaseAnalytics;

		public void init(Context context) {
			// Writes through the static accessor, which refers to this same object because
			// initializeGoogleAnalytics assigns the field before calling init.
			getAnalyticsService().firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		}

		@Override
		public void logEvent(String event, Bundle params, boolean timedEvent) {
			Bundle eventBundle = new Bundle();
			// For example, "search_tap" maps to SEARCH and "rate_app" maps to DONT_SEND_EVENT, so
			// nothing is logged for rate_app.
			String mappedGoogleAnalyticsEvent = mapOldEventsToGoogleAnalyticsEvent(event);

			if (mappedGoogleAnalyticsEvent.equalsIgnoreCase(DONT_SEND_EVENT)) {
				return;
			}

			// For an unmapped name, a RemoteLogger.Page constant becomes SCREEN_VIEW, and any
			// other name is sent under its own spelling.
			if (mappedGoogleAnalyticsEvent.equalsIgnoreCase(MAPPING_NOT_FOUND)) {
				if (isPageView(event)) {
					mappedGoogleAnalyticsEvent = FirebaseAnalytics.Event.SCREEN_VIEW;
				} else {
					mappedGoogleAnalyticsEvent = event;
					Timber.d("Event Not Found " + event + " sending as is");
				}
			}

			// The original event name is kept in ITEM_BRAND, so it stays recoverable after several
			// names collapse into one generic Firebase event.
			eventBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, event);
			eventBundle.putString(FirebaseAnalytics.Param.SOURCE, App.getCurrentAppId());
			// The platform tag is added only when the built-in app id matches this value, ignoring
			// case.
			if (App.builtInAppId().equalsIgnoreCase("AKTECH")) {
				eventBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, "Android");
			}

			// Several keys map to the same param, so one overwrites another, in Bundle key order.
			// For example, "title" and "name" both become ITEM_NAME, and "school_id" becomes
			// SOURCE, replacing the app id set above. Values are read with getString, so a
			// non-String value is stored as null.
			for (String key : params.keySet()) {
				String mappedKey = mapOldParamsToGoogleAnalyticsEvent(key);

				if (mappedKey.equalsIgnoreCase(MAPPING_NOT_FOUND)) {
					eventBundle.putString(key, params.getString(key));
				} else {
					eventBundle.putString(mappedKey, params.getString(key));
				}
			}
			// Any exception from Firebase, including one from a null firebaseAnalytics, is caught
			// and logged, so analytics failures never reach the caller.
			try {
				firebaseAnalytics.logEvent(mappedGoogleAnalyticsEvent, eventBundle);
			} catch (Exception e) {
				Timber.e(e);
			}
		}

		@Override
		public void endEvent(String endEvent) {

		}

		/**
		 * Enum valueOf is case-sensitive and throws for unknown names and for null, and both cases
		 * are caught below as "not a page".
		 */
		private boolean isPageView(String event) {
			try {
				RemoteLogger.Page page = RemoteLogger.Page.valueOf(event);
				// Pages counted as screen views.
				switch (page) {
					case splash_page:
					case home_page:
					case event_tracking_page:
					case affiliations_page:
					case sections_page:
					case settings_page:
					case my_gameday_offers_page:
					case feedback_page:
					case map_page:
					case teams_page:
					case schedule_page:
					case promotion_page:
					case concessions_page:
					case merch_page:
					case team_page:
					case team_detail_page:
					case player_page:
					case coach_page:
					case place_page:
					case act_page:
					case game_page:
					case container_guide_page:
					case detail_guide_page:
					case arenas_page:
					case audio_detail_page:
					case game_social_tab_page:
					case game_statistics_tab_page:
					case game_tix_and_media_tab_page:
					case video_detail_page:
					case rewards_inventory_detail_page:
					case rewards_intro_page:
					case rewards_login_page:
					case rewards_email_verification_first_time_page:
					case rewards_email_verification_page:
					case rewards_email_verified_page:
					case rewards_profile_page:
					case rewards_profile_history_tab_page:
					case rewards_profile_inventory_tab_page:
					case rewards_profile_leaderboard_tab_page:
					case rewards_options_page:
					case rewards_profile_editor_page:
					case rewards_rules_page:
					case event_page:
					case news_page:
					case general_page_view:
					case venue_next_food_and_bev_page:
					case venue_next_merch_page:
					case venue_next_experiences_page:
					case venue_next_my_orders_page:
					case video_playlist_page:
					case sports_bingo_page:
					case tickets_page:
						return true;
					// Page constants not listed above are not treated as screen views.
					default:
						return false;
				}

			} catch (IllegalArgumentException e) {
				Timber.d("Not found: " + event);
				return false;
			} catch (NullPointerException e) {
				Timber.d("null event: " + event);
				return false;
			}
		}

		/**
		 * Returns a Firebase event name or one of the two sentinels. valueOf needs an exact,
		 * case-sensitive constant name, so "SEARCH_TAP" throws and falls through to
		 * MAPPING_NOT_FOUND.
		 */
		private String mapOldEventsToGoogleAnalyticsEvent(String event) {
			try {
				RemoteLogger.RemoteLogEvent remoteLogEvent = RemoteLogger.RemoteLogEvent.valueOf(event);
				switch (remoteLogEvent) {
					// Names are grouped here by the Firebase event they become, with the first
					// matching case group deciding the result.
					case static_ad_impression:
						return FirebaseAnalytics.Event.AD_IMPRESSION;
					case affiliation_tap:
					case segment_select:
						return FirebaseAnalytics.Event.JOIN_GROUP;
					case act_link_tap:
					case rewards_intro_learn_more_tap:
					case rewards_login_rules_tap:
					case rewards_rules_link_tap:
					case event_link_tap:
					case external_stats_link_tap:
					case setting_change:
					case sponsor_logo_tap:
					case act_tickets_link_tap:
					case detail_guide_link_tap:
					case detail_guide_image_tap:
					case audio_banner_image_tap:
					case promotion_link_tap:
					case promotion_body_link_tap:
					case team_detail_link_tap:
					case team_tickets_tap:
					case map_directions_tap:
					case team_general_url_tap:
					case rewards_prize_detail_link_tap:
					case rewards_rules_enable_location_tap:
					case rewards_rules_location_settings_tap:
					case rewards_rules_enable_notifications_tap:
					case rewards_rules_notifications_settings_tap:
					case event_general_url_tap:
					case rewards_checkin_quicknav_tap:
					case rewards_checkin_event_detail_tap:
						return FirebaseAnalytics.Event.SELECT_CONTENT;
					case audio_play_button_tap:
					case audio_stop_button_tap:
					case audio_close_player_tap:
					case category_leader_tap:
					case feedback_tap:
					case stats_tab_select:
					case rewards_profile_sign_out_tap:
					case rewards_login_cancel_tap:
					case rewards_rules_dismiss_tap:
					case activate_location_button_tap:
					case rewards_checkin_history_tap:
					case settings_tap:
					case team_preferences_tap:
					case location_settings_button_tap:
					case bbb_item_tap:
					case bbb_item_reset_tap:
					case chatter_tab_select:
					case venue_menu_icon_tap:
					case submit_feedback:
					case home_main_event_button_tap:
					case rewards_intro_yes_tap:
					case rewards_intro_not_now_tap:
					case rewards_verify_skip_tap:
					case rewards_verify_resend_tap:
					case rewards_verify_close_tap:
					case rewards_verify_start_over_tap:
					case watch_button_tap:
					case listen_button_tap:
					case home_schedule_button_tap:
					case home_audio_button_tap:
					case home_social_button_tap:
					case home_preferences_button_tap:
					case home_video_button_tap:
					case tix_and_media_tab_select:
					case team_join_raise_tap:
					case card_tap:
					case news_card_tap:
					case event_tap:
					case team_info_tab_select:
					case light_show_card_tap:
					case light_show_tap:
					case roster_tab_select:
					case staff_tab_select:
					case video_card_tap:
					case add_school_button_tap:
					case school_switcher_tap:
					case rewards_profile_tap:
					case rewards_profile_options_edit_profile_tap:
					case rewards_profile_options_rules_tap:
					case rewards_profile_options_tap:
					case rewards_profile_options_feedback_report_problem_tap:
					case rewards_profile_options_feedback_other_tap:
					case rewards_verified_continue_tap:
					case rewards_verified_preview_profile_tap:
					case rewards_prize_close_tap:
					case rewards_prize_redeem_tap:
					case rewards_prize_confirm_redemption_tap:
					case rewards_prize_cancel_tap:
					case map_marker_tap:
					case map_info_window_tap:
					case map_icon_tap:
					case tickets_and_passes_tap:
					case inventory_item_tap:
					case my_gameday_offers_tap:
					case team_schedule_tap:
					case team_sort_descriptor_tap:
					case team_sort_button_tap:
					case get_tickets_button_tap:
					case static_ad_tap:
					case more_menu_join_raise_tap:
					case my_gameday_offers_icon_tap:
					case sports_bingo_card_tapped:
					case search_selected:
					case search_closed:
					case news_source_twitter_tap:
					case news_source_video_tap:
					case news_source_article_tap:
					case news_source_instagram_tap:
					case news_source_sidearm_tap:
						return FirebaseAnalytics.Event.SELECT_ITEM;
					case promotion_tap:
						return FirebaseAnalytics.Event.SELECT_PROMOTION;
					case trivia_question_page_view:
					case video_view:
						return FirebaseAnalytics.Event.VIEW_ITEM;
					case promotion_impression:
						return FirebaseAnalytics.Event.VIEW_PROMOTION;
					// These events are dropped completely rather than sent under a generic name.
					case promotion_share:
					case select_section_venue_tap:
					case venue_menu_select:
					case select_section:
					case rate_app:
						return DONT_SEND_EVENT;
					case rewards_login_submit_tap:
						return FirebaseAnalytics.Event.LOGIN;
					case search_tap:
						return FirebaseAnalytics.Event.SEARCH;
					case trivia_start_quiz:
						return FirebaseAnalytics.Event.LEVEL_START;
					case trivia_end_quiz:
						return FirebaseAnalytics.Event.LEVEL_END;
					// These events, including durations, totals and notification events, are also
					// dropped.
					case audio_session:
					case choose_section_tap:
					case submit_feedback_success:
					case submit_feedback_error:
					case no_connection:
					case dataload_retry:
					case team_detail_button_tap:
					case team_preferences_following_button_tap:
					case team_and_special_events_select:
					case silent_notification_received:
					case push_notification_received:
					case push_notification_opened:
					case storage_permission_button_tap:
					case map_marker_filter_select:
					case map_marker_filter_icon_tap:
					case event_tracking_tap:
					case audio_session_end:
					case sports_bingo_duration:
					case light_show_experience_duration:
					case news_total_duration:
					case news_total_tweets_viewed:
					case news_total_instagram_viewed:
					case news_total_video_viewed:
					case news_total_sidearm_viewed:
					case news_total_articles_viewed:
					case ar_experience_duration:
						return DONT_SEND_EVENT;
					// Enum constants not listed in any case are reported as unmapped, so logEvent
					// then tries the page check.
					default:
						return MAPPING_NOT_FOUND;
				}
			} catch (IllegalArgumentException e) {
				Timber.d("Not found: " + event);
			} catch (NullPointerException e) {
				Timber.d("null event: " + event);
			}

			// Reached only after valueOf threw, meaning an unknown or null event name.
			return MAPPING_NOT_FOUND;

		}

		/**
		 * Matches parameter keys exactly and case-sensitively, and any key not listed falls
		 * through to MAPPING_NOT_FOUND so it is copied unchanged.
		 */
		private String mapOldParamsToGoogleAnalyticsEvent(String key) {
			switch (key) {
				case "category_name":
				case "title":
				case "name":
				case "setting":
				case "venue_name":
					return FirebaseAnalytics.Param.ITEM_NAME;
				case "place_name":
					return FirebaseAnalytics.Param.ITEM_LIST_NAME;
				case "card_type":
				case "sport":
				case "type":
					return FirebaseAnalytics.Param.ITEM_CATEGORY;
				case "id":
					return FirebaseAnalytics.Param.ITEM_ID;
				case "card_sub_type":
				case "team_id":
					return FirebaseAnalytics.Param.ITEM_CATEGORY2;
				case "place_id":
					return FirebaseAnalytics.Param.ITEM_LIST_ID;
				case "url":
				case "detail":
				case "description":
					return FirebaseAnalytics.Param.CONTENT;
				case "url_type":
					return FirebaseAnalytics.Param.CONTENT_TYPE;
				case "school_id":
					return FirebaseAnalytics.Param.SOURCE;
				case "date":
					return FirebaseAnalytics.Param.START_DATE;
				// Both count keys become QUANTITY, so an event carrying both keeps only one of
				// their values.
				case "arena_count":
				case "count":
					return FirebaseAnalytics.Param.QUANTITY;
				case "priority":
					return FirebaseAnalytics.Param.LOCATION;
				case "action":
					return FirebaseAnalytics.Param.METHOD;
				// Unrelated keys such as duration and query share VALUE, so an event carrying more
				// than one keeps only one of their values.
				case "duration":
				case "new_orientation":
				case "toggle":
				case "query":
					return FirebaseAnalytics.Param.VALUE;
				case "unit":
					return FirebaseAnalytics.Param.AD_UNIT_NAME;
				case "key":
					return FirebaseAnalytics.Param.CAMPAIGN_ID;
				case "screen":
					return FirebaseAnalytics.Param.SCREEN_NAME;
			}

			return MAPPING_NOT_FOUND;
		}
	}

	/**
	 * Holds one logEvent call's arguments until initializeGoogleAnalytics replays them.
	 */
	private static class DelayedEvents {
		String event;
		Bundle bundle;
		boolean timedEvent;

		public DelayedEvents(String event, Bundle bundle, boolean timedEvent) {
			this.event = event;
			this.bundle = bundle;
			this.timedEvent = timedEvent;
		}
	}
}
