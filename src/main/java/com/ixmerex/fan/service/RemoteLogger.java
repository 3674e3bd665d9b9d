/*
 * Turns app interactions and screen views into named analytics events. Each public method packs
 * its arguments into string pairs keyed by LogBundle.LogKey names and passes them, with an event
 * or page name, to one of two private senders. Both senders copy the pairs into an Android Bundle
 * and send it to the live AnalyticsService instance, or to its static delayed path when
 * getInstance() returns null. Duration events are opened by a log...Session(true) call and closed
 * by the matching end...Session call, and the two are matched only by the shared event name. Every
 * public method whose name starts with log catches any Throwable and reports it through Timber;
 * the end methods do not.
 */
package com.ixmerex.fan.service;

import android.os.Bundle;

import com.ixmerex.fan.app.model.ArenaItem;
import com.ixmerex.fan.app.model.BaseMarker;
import com.ixmerex.fan.app.model.Card;
import com.ixmerex.fan.app.model.EventTag;
import com.ixmerex.fan.app.model.Notification;
import com.ixmerex.fan.app.model.PlaceMarker;
import com.ixmerex.fan.app.model.SegmentItem;
import com.ixmerex.fan.app.service.AnalyticsService;
import com.ixmerex.fan.model.LogBundle;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.model.PlaceSubTypeEnum;
import com.ixmerex.fan.model.SportHolder;
import com.ixmerex.fan.model.realm.Act;
import com.ixmerex.fan.model.realm.Inventory;
import com.ixmerex.fan.model.realm.Place;
import com.ixmerex.fan.model.realm.Promotion;
import com.ixmerex.fan.model.realm.School;
import com.ixmerex.fan.model.realm.Sport;
import com.ixmerex.fan.model.realm.Tags;

import timber.log.Timber;

/**
 * Holds no fields: every member is static or a nested enum. Callers use it without an instance,
 * and nothing is kept between calls except what AnalyticsService itself holds.
 */
public class RemoteLogger {
    /**
     * Each constant's name() is sent as the event name exactly as spelled here, so renaming a
     * constant changes the name the analytics side receives. Within this class, the timed events
     * are ar_experience_duration, audio_session, light_show_experience_duration,
     * news_total_duration and sports_bingo_duration. Each is started by a log...Session method and
     * ended by name in endTimedEvent.
     */
    public enum RemoteLogEvent {
        promotion_impression,
        promotion_tap,
        promotion_link_tap,
        promotion_share,
        my_gameday_offers_icon_tap,
        search_closed,
        search_selected,
        search_tap,
        map_icon_tap,
        venue_menu_icon_tap,
        event_tap,
        venue_menu_select,
        team_and_special_events_select,
        card_tap,
        setting_change,
        inventory_item_tap,
        rate_app,
        submit_feedback,
        submit_feedback_success,
        submit_feedback_error,
        choose_section_tap,
        select_section_venue_tap,
        select_section,
        event_tracking_tap,
        affiliation_tap,
        segment_select,
        activate_location_button_tap,
        storage_permission_button_tap,
        get_tickets_button_tap,
        watch_button_tap,
        listen_button_tap,
        location_settings_button_tap,
        stats_tab_select,
        tix_and_media_tab_select,
        chatter_tab_select,
        orientation_change,
        team_detail_button_tap,
        act_link_tap,
        act_tickets_link_tap,
        map_info_window_tap,
        map_marker_tap,
        map_directions_tap,
        push_notification_received,
        push_notification_opened,
        silent_notification_received,
        dataload_retry,
        settings_tap,
        feedback_tap,
        my_gameday_offers_tap,
        sponsor_logo_tap,
        map_marker_filter_icon_tap,
        map_marker_filter_select,
        no_connection,
        audio_play_button_tap,
        audio_stop_button_tap,
        audio_close_player_tap,
        audio_banner_image_tap,
        audio_session_end,
        detail_guide_link_tap,
        static_ad_impression,
        static_ad_tap,
        detail_guide_image_tap,
        external_stats_link_tap,
        home_audio_button_tap,
        home_social_button_tap,
        home_video_button_tap,
        home_main_event_button_tap,
        home_preferences_button_tap,
        home_schedule_button_tap,
        promotion_body_link_tap,
        rewards_checkin_event_detail_tap,
        rewards_checkin_history_tap,
        rewards_checkin_quicknav_tap,
        rewards_intro_learn_more_tap,
        rewards_intro_yes_tap,
        rewards_intro_not_now_tap,
        rewards_login_cancel_tap,
        rewards_login_rules_tap,
        rewards_login_submit_tap,
        rewards_prize_cancel_tap,
        rewards_prize_close_tap,
        rewards_prize_confirm_redemption_tap,
        rewards_prize_detail_link_tap,
        rewards_prize_redeem_tap,
        rewards_profile_tap,
        rewards_profile_options_tap,
        rewards_profile_options_edit_profile_tap,
        rewards_profile_options_rules_tap,
        rewards_profile_options_feedback_other_tap,
        rewards_profile_options_feedback_report_problem_tap,
        rewards_profile_sign_out_tap,
        rewards_rules_dismiss_tap,
        rewards_rules_enable_location_tap,
        rewards_rules_enable_notifications_tap,
        rewards_rules_location_settings_tap,
        rewards_rules_notifications_settings_tap,
        rewards_rules_link_tap,
        rewards_verified_continue_tap,
        rewards_verified_preview_profile_tap,
        rewards_verify_close_tap,
        rewards_verify_resend_tap,
        rewards_verify_skip_tap,
        rewards_verify_start_over_tap,
        category_leader_tap,
        roster_tab_select,
        team_sort_button_tap,
        team_sort_descriptor_tap,
        staff_tab_select,
        team_detail_link_tap,
        team_info_tab_select,
        team_preferences_tap,
        team_preferences_following_button_tap,
        team_schedule_tap,
        team_tickets_tap,
        light_show_tap,
        audio_session,
        event_general_url_tap,
        event_link_tap,
        ar_experience_duration,
        news_card_tap,
        news_total_duration,
        news_total_tweets_viewed,
        news_total_sidearm_viewed,
        news_total_instagram_viewed,
        news_total_articles_viewed,
        news_source_twitter_tap,
        news_source_instagram_tap,
        news_source_sidearm_tap,
        news_source_article_tap,
        light_show_experience_duration,
        light_show_card_tap,
        tickets_and_passes_tap,
        trivia_start_quiz,
        trivia_end_quiz,
        trivia_question_page_view,
        news_source_video_tap,
        news_total_video_viewed,
        video_view,
        video_card_tap,
        sports_bingo_duration,
        sports_bingo_card_tapped,
        bbb_item_tap,
        bbb_item_reset_tap,
        school_switcher_tap,
        add_school_button_tap,
        team_join_raise_tap,
        more_menu_join_raise_tap,
        team_general_url_tap
    }

    /**
     * Only a constant's name() leaves the app. It is sent as the value of the screen key in
     * logEventTappedEvent and logPromotionEvent.
     */
    public enum Screen {
        home,
        event,
        promotion_list,
        schedule,
        team
    }

    /**
     * A page view goes through the same AnalyticsService.logEvent or logDelayedEvent call as an
     * ordinary event, with the constant's name() as the event name and the timed flag fixed at
     * false. A Page name and a RemoteLogEvent name that matched would therefore arrive as the same
     * event.
     */
    public enum Page {
        splash_page,
        no_connection_page,
        home_page,
        event_tracking_page,
        affiliations_page,
        sections_page,
        settings_page,
        my_gameday_offers_page,
        feedback_page,
        map_page,
        teams_page,
        schedule_page,
        promotion_page,
        concessions_page,
        merch_page,
        team_page,
        team_detail_page,
        player_page,
        coach_page,
        place_page,
        act_page,
        game_page,
        container_guide_page,
        detail_guide_page,
        arenas_page,
        audio_detail_page,
        game_social_tab_page,
        game_statistics_tab_page,
        game_tix_and_media_tab_page,
        video_detail_page,
        rewards_inventory_detail_page,
        rewards_intro_page,
        rewards_login_page,
        rewards_email_verification_first_time_page,
        rewards_email_verification_page,
        rewards_email_verified_page,
        rewards_profile_page,
        rewards_profile_history_tab_page,
        rewards_profile_inventory_tab_page,
        rewards_profile_leaderboard_tab_page,
        rewards_options_page,
        rewards_profile_editor_page,
        rewards_rules_page,
        event_page,
        news_page,
        general_page_view,
        venue_next_food_and_bev_page,
        venue_next_merch_page,
        venue_next_experiences_page,
        venue_next_my_orders_page,
        video_playlist_page,
        sports_bingo_page,
        fanx_onboarding_page,
        sma_onboarding_page,
        tickets_page
    }

    /**
     * Sends one non-timed event whose name the caller picks. The duration arrives as a ready-made
     * string and is sent as a value. The three-argument overload below works differently: it flags
     * audio_session as a timed event and carries no duration value.
     */
    public static void logAudioSession(String duration, String title, String url, RemoteLogEvent eventName) {
        try {
            // All three values go through ModelUtil.valueOf before bundling. Their keys become the
            // Bundle keys title, url and duration through LogKey.name().
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.title, ModelUtil.valueOf(title)),
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(url)),
                new LogBundle(LogBundle.LogKey.duration, ModelUtil.valueOf(duration))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logAudioSession");
        }
    }

    /**
     * Overload for the non-timed case; it forwards with startLogAsTimedEvent set to false. A call
     * that passes only an event and a boolean, such as the one in logArSession, binds to the
     * boolean overload instead, with an empty LogBundle array.
     */
    private static void logEventToServer(RemoteLogEvent eventName, LogBundle...logBundles) {
        logEventToServer(eventName, false, logBundles);
    }

    /**
     * Parameterless variant of map_icon_tap. The overload below sends the same event name with
     * place_id and place_name added.
     */
    public static void logMapIconTapEvent() {
        try {
            logEventToServer(RemoteLogEvent.map_icon_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logMapIconTapEvent");
        }
    }

    /**
     * No LogBundles are passed, so the Bundle sent for this page view is empty.
     */
    public static void logPageView(Page page) {
        try {
            logPageViewToServer(page);
        } catch (Throwable e) {
            Timber.e(e, "Error in logPageView");
        }
    }

    /**
     * Shared sender for every RemoteLogEvent. Each LogBundle becomes one string entry keyed by its
     * LogKey's name(). For example, new LogBundle(LogKey.url, "x") yields a Bundle holding url =
     * "x". Any exception thrown here propagates to the calling public method, whose catch logs it.
     */
    private static void logEventToServer(RemoteLogEvent eventName, boolean startLogAsTimedEvent, LogBundle...logBundles) {

        Bundle params = new Bundle();
        // If two LogBundles share a key, the later putString overwrites the earlier one, so only
        // the last value for that key is sent. A null value is stored in the Bundle as null rather
        // than dropped.
        for (LogBundle logBundle : logBundles) {
            params.putString(logBundle.getKey().name(), logBundle.getValue());
        }

        // When getInstance() returns null there is no instance to call. The event is then handed
        // to the static logDelayedEvent with the same name, params and timed flag, so it still
        // reaches AnalyticsService through its static path.
        if (AnalyticsService.getInstance() == null) {
            AnalyticsService.logDelayedEvent(eventName.name(), params, startLogAsTimedEvent);
        } else {
            // The event name is the enum constant's name(). A null eventName would throw at name()
            // here, and the calling method's catch would log that.
            AnalyticsService.getInstance().logEvent(eventName.name(), params, startLogAsTimedEvent);
        }
    }

    /**
     * Place variant of map_icon_tap. Id and name are sent under place_id and place_name, not id
     * and name. These are the same keys logInventoryItemTappedEvent uses for its place.
     */
    public static void logMapIconTapEvent(String id, String name) {
        try {
            logEventToServer(RemoteLogEvent.map_icon_tap,
                new LogBundle(LogBundle.LogKey.place_id, ModelUtil.valueOf(id)),
                new LogBundle(LogBundle.LogKey.place_name, ModelUtil.valueOf(name))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMapIconTapEvent");
        }
    }

    /**
     * The event id is sent under the generic id key. The Page value is what tells the data apart,
     * because the key does not name the kind of id.
     */
    public static void logPageView(String eventId, Page page) {
        try {
            logPageViewToServer(page,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(eventId))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logPageView");
        }
    }

    /**
     * With startTimedEvent true, this flags audio_session as a timed event; endAudioSession later
     * ends the same name. Title and url are passed raw here, without ModelUtil.valueOf, unlike the
     * duration overload above.
     */
    public static void logAudioSession(String title, String url, boolean startTimedEvent) {
        try {
            logEventToServer(RemoteLogEvent.audio_session,
                startTimedEvent,
                new LogBundle(LogBundle.LogKey.title, title),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Each end...Session method closes the timed event opened by its matching log...Session(true)
     * call. The pairing rests only on the RemoteLogEvent constant, so both sides must name the
     * same one. These wrappers add no try/catch around endTimedEvent.
     */
    public static void endArSession() {
        endTimedEvent(RemoteLogEvent.ar_experience_duration);
    }

    /**
     * Closes the audio_session opened by logAudioSession(title, url, true).
     */
    public static void endAudioSession() {
        endTimedEvent(RemoteLogEvent.audio_session);
    }

    /**
     * Closes the light_show_experience_duration opened by logLightshowSession(true).
     */
    public static void endLightSession() {
        endTimedEvent(RemoteLogEvent.light_show_experience_duration);
    }

    /**
     * Closes the news_total_duration opened by logNewsSession(true).
     */
    public static void endNewsSession() {
        endTimedEvent(RemoteLogEvent.news_total_duration);
    }

    /**
     * Closes the sports_bingo_duration opened by logSportsBingoSession(true).
     */
    public static void endSportsBingoSession() {
        endTimedEvent(RemoteLogEvent.sports_bingo_duration);
    }

    /**
     * Uses the same null check as the senders. With no instance, the end is handed to the static
     * logDelayedEndEvents; otherwise endEvent is called on the instance. There is no try/catch, so
     * a null eventName or any exception from AnalyticsService reaches the caller.
     */
    public static void endTimedEvent(RemoteLogEvent eventName) {
        if (AnalyticsService.getInstance() == null) {
            AnalyticsService.logDelayedEndEvents(eventName.name());
        } else {
            AnalyticsService.getInstance().endEvent(eventName.name());
        }
    }

    /**
     * Act fields are sent raw, without ModelUtil.valueOf. A null act throws at getId(), the catch
     * logs it, and nothing is sent.
     */
    public static void logActLinkTapEvent(Act act) {
        try {
            logEventToServer(RemoteLogEvent.act_link_tap,
                new LogBundle(LogBundle.LogKey.id, act.getId()),
                new LogBundle(LogBundle.LogKey.name, act.getName()),
                new LogBundle(LogBundle.LogKey.url, act.getUrl())
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logActLinkTapEvent");
        }
    }

    /**
     * Has the same three keys as logActLinkTapEvent under a different event name. The url key
     * holds getTicketsUrl() instead of getUrl().
     */
    public static void logActLinkTicketsTapEvent(Act act) {
        try {
            logEventToServer(RemoteLogEvent.act_tickets_link_tap,
                new LogBundle(LogBundle.LogKey.id, act.getId()),
                new LogBundle(LogBundle.LogKey.name, act.getName()),
                new LogBundle(LogBundle.LogKey.url, act.getTicketsUrl())
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logActLinkTicketsTapEvent");
        }
    }

    /**
     * Sends ar_experience_duration with no parameters. Pass true to open the timed event that
     * endArSession closes; pass false to send it as a plain event.
     */
    public static void logArSession(boolean startTimedEvent) {
        try {
            logEventToServer(RemoteLogEvent.ar_experience_duration, startTimedEvent);
        } catch (Throwable e) {
            Timber.e(e, "Error in logArSession");
        }
    }

    /**
     * General audio event: the caller supplies the RemoteLogEvent, and title and url are sent
     * without ModelUtil.valueOf.
     */
    public static void logAudioEvent(String title, String url, RemoteLogEvent eventName) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.title, title),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logAudioEvent");
        }
    }

    /**
     * Sends its single string argument under the title key. The event name comes from the caller.
     */
    public static void logAudioPlayButton(String url, RemoteLogEvent eventName) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.title, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logAudioPlayButton");
        }
    }

    /**
     * The banner name and url both go through ModelUtil.valueOf and are sent under the name and
     * url keys.
     */
    public static void logAudioPlayerBannerImageTapEvent(String bannerName, String bannerUrl) {
        try {
            logEventToServer(RemoteLogEvent.audio_banner_image_tap,
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(bannerName)),
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(bannerUrl))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logAudioPlayerBannerImageTapEvent");
        }
    }

    /**
     * Reset counterpart of logBBBButtonTap. Both methods send only the item name, under the name
     * key, with no id.
     */
    public static void logBBBButtonResetTap(String name) {
        try {
            logEventToServer(RemoteLogEvent.bbb_item_reset_tap,
                new LogBundle(LogBundle.LogKey.name, name)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    public static void logBBBButtonTap(String name) {
        try {
            logEventToServer(RemoteLogEvent.bbb_item_tap,
                new LogBundle(LogBundle.LogKey.name, name)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Sends any caller-chosen event with an empty Bundle. Its effect is the same as logEvent.
     */
    public static void logButtonTapEvent(RemoteLogEvent eventName) {
        try {
            logEventToServer(eventName);
        } catch (Throwable e) {
            Timber.e(e, "Error in logButtonTapEvent");
        }
    }

    /**
     * Sends one of three payloads, chosen by the card's place subtype. A null subtype sends only
     * card_type and title. ACCESS adds the fixed card_sub_type "tickets". Any other subtype adds
     * its enum name lowercased, so a constant spelled ABC is sent as abc. In every branch,
     * card_type is the view type's enum name lowercased.
     */
    public static void logCardTappedEvent(Card card) {
        try {
            // The null check must come first, because the last branch calls name() on the subtype
            // and would throw on null.
            if (card.getPlaceSubTypeEnum() == null) {
                logEventToServer(RemoteLogEvent.card_tap,
                    new LogBundle(LogBundle.LogKey.card_type, card.getViewType().name().toLowerCase()),
                    new LogBundle(LogBundle.LogKey.title, card.getTitle())
                );
            } else if (card.getPlaceSubTypeEnum() == PlaceSubTypeEnum.ACCESS) {
                // ACCESS cards are reported with the sub-type "tickets" rather than "access", so
                // they group with ticket data under card_sub_type.
                logEventToServer(RemoteLogEvent.card_tap,
                    new LogBundle(LogBundle.LogKey.card_type, card.getViewType().name().toLowerCase()),
                    new LogBundle(LogBundle.LogKey.card_sub_type, "tickets"),
                    new LogBundle(LogBundle.LogKey.title, card.getTitle())
                );
            } else {
                logEventToServer(RemoteLogEvent.card_tap,
                    new LogBundle(LogBundle.LogKey.card_type, card.getViewType().name().toLowerCase()),
                    new LogBundle(LogBundle.LogKey.card_sub_type, card.getPlaceSubTypeEnum().name().toLowerCase()),
                    new LogBundle(LogBundle.LogKey.title, card.getTitle())
                );
            }
        } catch (Throwable e) {
            Timber.e(e, "Error in logCardTappedEvent");
        }
    }

    /**
     * The leader's name is sent under the id key, and the category under category_name. Both are
     * sent raw.
     */
    public static void logCategoryLeaderTap(String leaderName, String categoryName) {
        try {
            logEventToServer(RemoteLogEvent.category_leader_tap,
                new LogBundle(LogBundle.LogKey.id, leaderName),
                new LogBundle(LogBundle.LogKey.category_name, categoryName)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * retryCount is sent as decimal text; for example, 3 becomes "3". Every Bundle entry this
     * class writes is a string.
     */
    public static void logDataloadRetryEvent(int retryCount) {
        try {
            logEventToServer(RemoteLogEvent.dataload_retry,
                new LogBundle(LogBundle.LogKey.retries, Integer.toString(retryCount))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logDataloadRetryEvent");
        }
    }

    /**
     * The image id and url go through ModelUtil.valueOf and are sent under the generic id and url
     * keys.
     */
    public static void logDetailGuideImageTapEvent(String imageId, String imageUrl) {
        try {
            logEventToServer(RemoteLogEvent.detail_guide_image_tap,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(imageId)),
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(imageUrl))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logDetailGuideImageTapEvent");
        }
    }

    /**
     * Same keys as logDetailGuideImageTapEvent. Here id carries the guide's id rather than an
     * image's id.
     */
    public static void logDetailGuideLinkTapEvent(String guideId, String url) {
        try {
            logEventToServer(RemoteLogEvent.detail_guide_link_tap,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(guideId)),
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(url))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logDetailGuideLinkTapEvent");
        }
    }

    /**
     * Sends a bare event with no parameters; the caller chooses which one.
     */
    public static void logEvent(RemoteLogEvent eventName) {
        try {
            logEventToServer(eventName);
        } catch (Throwable e) {
            Timber.e(e, "Error in logEvent");
        }
    }

    /**
     * Sends name, id and url raw. The only difference from logEventLinkTap and
     * logTeamGeneralUrlTap is the event name.
     */
    public static void logEventGeneralUrlTap(String name, String id, String url) {
        try {
            logEventToServer(RemoteLogEvent.event_general_url_tap,
                new LogBundle(LogBundle.LogKey.name, name),
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logEventGeneralUrlTap");
        }
    }

    /**
     * Same payload as logEventGeneralUrlTap, sent under event_link_tap.
     */
    public static void logEventLinkTap(String name, String id, String url) {
        try {
            logEventToServer(RemoteLogEvent.event_link_tap,
                new LogBundle(LogBundle.LogKey.name, name),
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logEventGeneralUrlTap");
        }
    }

    /**
     * Sends six keys. The screen is required: screen.name() throws on null, and so does any getter
     * on a null item. In either case the catch logs the error and no event is sent.
     * logPromotionEvent, by contrast, accepts a null screen. The detail key carries
     * gameDetailTapped through ModelUtil.valueOf.
     */
    public static void logEventTappedEvent(EventTag item, Screen screen, boolean gameDetailTapped) {
        try {
            logEventToServer(RemoteLogEvent.event_tap,
                new LogBundle(LogBundle.LogKey.id, item.getId()),
                new LogBundle(LogBundle.LogKey.name, item.getName()),
                new LogBundle(LogBundle.LogKey.sport, item.getSport()),
                new LogBundle(LogBundle.LogKey.team_id, item.getTeamId()),
                new LogBundle(LogBundle.LogKey.screen, screen.name()),
                new LogBundle(LogBundle.LogKey.detail, ModelUtil.valueOf(gameDetailTapped))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logEventTappedEvent");
        }
    }

    /**
     * The destination is sent under the id key, and the event name comes from the caller.
     */
    public static void logExternalStatsLinkTap(String destination, String url, RemoteLogEvent eventName) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.id, destination),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    /**
     * Page view with the fixed general_page_view name and no parameters.
     */
    public static void logGeneralPageView() {
        try {
            logPageViewToServer(Page.general_page_view);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    /**
     * Only the marker name is sent, so taps on two markers with the same name produce identical
     * events.
     */
    public static void logGetdirectionsTapEvent(BaseMarker item) {
        try {
            logEventToServer(RemoteLogEvent.map_directions_tap,
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(item.getName()))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logGetdirectionsTapEvent");
        }
    }

    /**
     * This method and the other home button methods below send bare events with an empty Bundle.
     */
    public static void logHomeRoundyAudioTap() {
        try {
            logEventToServer(RemoteLogEvent.home_audio_button_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    public static void logHomeRoundySocialTap() {
        try {
            logEventToServer(RemoteLogEvent.home_social_button_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    public static void logHomeRoundyVideoTap() {
        try {
            logEventToServer(RemoteLogEvent.home_video_button_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    public static void logHomeScheduleButtonTap() {
        try {
            logEventToServer(RemoteLogEvent.home_schedule_button_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    /**
     * Sends five keys that combine the item with the place it belongs to. Both arguments must be
     * non-null; otherwise the catch logs the failure and nothing is sent.
     */
    public static void logInventoryItemTappedEvent(Inventory inventory, Place place) {
        try {
            logEventToServer(RemoteLogEvent.inventory_item_tap,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(inventory.getId())),
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(inventory.getName())),
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(inventory.getUrl())),
                new LogBundle(LogBundle.LogKey.place_id, ModelUtil.valueOf(place.getId())),
                new LogBundle(LogBundle.LogKey.place_name, ModelUtil.valueOf(place.getName()))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logInventoryItemTappedEvent");
        }
    }

    /**
     * Sends light_show_experience_duration with no parameters. Pass true to open the timed event
     * that endLightSession closes.
     */
    public static void logLightshowSession(boolean startTimedEvent) {
        try {
            logEventToServer(RemoteLogEvent.light_show_experience_duration, startTimedEvent);
        } catch (Throwable e) {
            Timber.e(e, "Error in logArSession");
        }
    }

    /**
     * Sends only live_update as the literal "true". logPushNotificationReceivedEvent sends "false"
     * along with the notification's fields, so this key separates the two kinds when they share an
     * event name.
     */
    public static void logLivePushNotificationReceivedEvent(RemoteLogEvent eventName) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.live_update, "true")
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logLivePushNotificationReceivedEvent");
        }
    }

    public static void logMainEventButtonTap() {
        try {
            logEventToServer(RemoteLogEvent.home_main_event_button_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    /**
     * has_details is Boolean.toString of the place type's hasContent(), so it is always "true" or
     * "false". A marker whose place type is null throws here, and no event is sent.
     */
    public static void logMapInfoWindowTapEvent(PlaceMarker marker) {
        try {
            logEventToServer(RemoteLogEvent.map_info_window_tap,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(marker.getPlaceId())),
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(marker.getName())),
                new LogBundle(LogBundle.LogKey.has_details, Boolean.toString(marker.getPlaceType().hasContent()))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMapInfoWindowTapEvent");
        }
    }

    /**
     * The boolean is mapped to "on" or "off" under the toggle key. The other toggle methods use
     * the same two strings.
     */
    public static void logMapMarkerFilterIconTapEvent(boolean isSelected) {
        try {
            logEventToServer(RemoteLogEvent.map_marker_filter_icon_tap,
                new LogBundle(LogBundle.LogKey.toggle, isSelected ? "on" : "off")
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMapMarkerFilterIconTapEvent");
        }
    }

    /**
     * The title comes from the subtype's toString(), not name(), so if the enum overrides
     * toString, that text is what gets sent.
     */
    public static void logMapMarkerFilterSelectEvent(PlaceSubTypeEnum eventSubType, boolean isSelected) {
        try {
            logEventToServer(RemoteLogEvent.map_marker_filter_select,
                new LogBundle(LogBundle.LogKey.title, ModelUtil.valueOf(eventSubType.toString())),
                new LogBundle(LogBundle.LogKey.toggle, isSelected ? "on" : "off")
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMapMarkerFilterSelectEvent");
        }
    }

    /**
     * Same three keys and derivation as logMapInfoWindowTapEvent, sent under map_marker_tap.
     */
    public static void logMapMarkerTapEvent(PlaceMarker marker) {
        try {
            logEventToServer(RemoteLogEvent.map_marker_tap,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(marker.getPlaceId())),
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(marker.getName())),
                new LogBundle(LogBundle.LogKey.has_details, Boolean.toString(marker.getPlaceType().hasContent()))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMapMarkerTapEvent");
        }
    }

    /**
     * videoName is sent under name, videoUrl under url, and title under url_type. All three pass
     * through ModelUtil.valueOf.
     */
    public static void logMediaButtonTapEvent(RemoteLogEvent eventName, String videoName, String title, String videoUrl) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(videoName)),
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(videoUrl)),
                new LogBundle(LogBundle.LogKey.url_type, ModelUtil.valueOf(title))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMediaButtonTapEvent");
        }
    }

    /**
     * Bare event with no parameters.
     */
    public static void logNewsCardTap() {
        try {
            logEventToServer(RemoteLogEvent.news_card_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logNewsCardTap");
        }
    }

    /**
     * Page view for news_page with an empty Bundle.
     */
    public static void logNewsPageView() {
        try {
            logPageViewToServer(Page.news_page);
        } catch (Throwable e) {
            Timber.e(e, "Error in logXperialTap");
        }
    }

    /**
     * Sends news_total_duration with no parameters. Pass true to open the timed event that
     * endNewsSession closes.
     */
    public static void logNewsSession(boolean startTimedEvent) {
        try {
            logEventToServer(RemoteLogEvent.news_total_duration, startTimedEvent);
        } catch (Throwable e) {
            Timber.e(e, "Error in logNewsTotalDuration");
        }
    }

    /**
     * The date is sent as the caller's string, with no formatting in this method. The event name
     * comes from the caller.
     */
    public static void logNewsSourceTaps(RemoteLogEvent eventName, String date, String title, String url) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.date, date),
                new LogBundle(LogBundle.LogKey.title, title),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logXperialTap");
        }
    }

    /**
     * The count is sent as decimal text, so 0 is sent as "0". The caller picks which news_total_
     * event it updates.
     */
    public static void logNewsTotalsViews(RemoteLogEvent eventName, int count) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.count, Integer.toString(count))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logNewsTotalsViews");
        }
    }

    /**
     * With no starting school, id and name are the literal four-character string "null" rather
     * than a null value, so the event still carries all three keys. arena_count is always set; for
     * example, 2 is sent as "2".
     */
    public static void logNoConnectionEvent(School startingSchool, int arenaCount) {
        try {
            if(startingSchool != null) {
                logEventToServer(RemoteLogEvent.no_connection,
                    new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(startingSchool.getId())),
                    new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(startingSchool.getName())),
                    new LogBundle(LogBundle.LogKey.arena_count, Integer.toString(arenaCount))
                );
            } else {
                logEventToServer(RemoteLogEvent.no_connection,
                    new LogBundle(LogBundle.LogKey.id, "null"),
                    new LogBundle(LogBundle.LogKey.name, "null"),
                    new LogBundle(LogBundle.LogKey.arena_count, Integer.toString(arenaCount))
                );
            }

        } catch (Throwable e) {
            Timber.e(e, "Error in logNoConnectionEvent");
        }
    }

    /**
     * The orientation string is passed through ModelUtil.valueOf and sent under new_orientation.
     */
    public static void logOrientationChangeEvent(String currentOrientation) {
        try {
            logEventToServer(RemoteLogEvent.orientation_change,
                new LogBundle(LogBundle.LogKey.new_orientation, ModelUtil.valueOf(currentOrientation))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logOrientationChangeEvent");
        }
    }

    /**
     * Builds the Bundle the same way as logEventToServer, but the name comes from the Page
     * constant and the timed flag is always false. Page views therefore cannot be started as timed
     * events through this class.
     */
    private static void logPageViewToServer(Page page, LogBundle...logBundles) {

        Bundle params = new Bundle();
        for (LogBundle logBundle : logBundles) {
            params.putString(logBundle.getKey().name(), logBundle.getValue());
        }

        // Takes the same delayed path as events when no AnalyticsService instance is available.
        if (AnalyticsService.getInstance() == null) {
            AnalyticsService.logDelayedEvent(page.name(), params, false);
        } else {
            AnalyticsService.getInstance().logEvent(page.name(), params, false);
        }
    }

    /**
     * The caller chooses the Page. The id and name are passed through ModelUtil.valueOf under the
     * generic id and name keys.
     */
    public static void logPlacePageView(Page page, String id, String name) {
        try {
            logPageViewToServer(page,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(id)),
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(name))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logPlacePageView");
        }
    }

    /**
     * Bare event for the home preferences button, with no parameters.
     */
    public static void logPreferencesButtonTap() {
        try {
            logEventToServer(RemoteLogEvent.home_preferences_button_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    /**
     * The screen may be null: the ternary sends a null value for the screen key instead of
     * throwing. Priority goes through the two-argument ModelUtil.valueOf with true, while id, name
     * and url are sent raw.
     */
    public static void logPromotionEvent(RemoteLogEvent eventName, Promotion promotion, Screen screen) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.id, promotion.getId()),
                new LogBundle(LogBundle.LogKey.name, promotion.getName()),
                new LogBundle(LogBundle.LogKey.priority, ModelUtil.valueOf(promotion.getPriority(), true) ),
                new LogBundle(LogBundle.LogKey.screen, screen == null ? null : screen.name()),
                new LogBundle(LogBundle.LogKey.url, promotion.getUrl())
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logPromotionEvent");
        }
    }

    /**
     * All five values are sent raw. The model argument is sent under the type key.
     */
    public static void logPushNotificationOpened(RemoteLogEvent eventName, String action, String modelId, String name, String model, String url) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.action, action),
                new LogBundle(LogBundle.LogKey.id, modelId),
                new LogBundle(LogBundle.LogKey.name, name),
                new LogBundle(LogBundle.LogKey.type, model),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logPushNotificationOpened");
        }
    }

    /**
     * The type key comes from getModelEnum().name(), so a notification whose model enum is null
     * throws and nothing is sent. live_update is fixed at "false".
     */
    public static void logPushNotificationReceivedEvent(RemoteLogEvent eventName, Notification notification) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.action, notification.getAction()),
                new LogBundle(LogBundle.LogKey.live_update, "false"),
                new LogBundle(LogBundle.LogKey.id, notification.getId()),
                new LogBundle(LogBundle.LogKey.name, notification.getTitle()),
                new LogBundle(LogBundle.LogKey.type, notification.getModelEnum().name()),
                new LogBundle(LogBundle.LogKey.url, notification.getUrl())
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logPushNotificationReceivedEvent");
        }
    }

    /**
     * The school id is passed through ModelUtil.valueOf and sent under school_id.
     */
    public static void logRateAppEvent(String schoolId) {
        try {
            logEventToServer(RemoteLogEvent.rate_app,
                new LogBundle(LogBundle.LogKey.school_id, ModelUtil.valueOf(schoolId))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRateAppEvent");
        }
    }

    /**
     * The three rewards check-in methods differ only in event name. Each sends id and name raw.
     */
    public static void logRewardsCheckinEventDetailTap(String id, String name) {
        try {
            logEventToServer(RemoteLogEvent.rewards_checkin_event_detail_tap,
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.name, name)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    public static void logRewardsCheckinHistoryTap(String id, String name) {
        try {
            logEventToServer(RemoteLogEvent.rewards_checkin_history_tap,
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.name, name)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    public static void logRewardsCheckinQuicknavTap(String id, String name) {
        try {
            logEventToServer(RemoteLogEvent.rewards_checkin_quicknav_tap,
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.name, name)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * This is recorded as a page view, not an event. The checkedIn string is sent under the locked
     * key alongside the id.
     */
    public static void logRewardsInventoryItemViewed(String id, String checkedIn) {
        try {
            logPageViewToServer(Page.rewards_inventory_detail_page,
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.locked, checkedIn)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsInventoryItemViewed");
        }
    }

    /**
     * Only the url is sent, raw.
     */
    public static void logRewardsPrizeDetailLinkTap(String url) {
        try {
            logEventToServer(RemoteLogEvent.rewards_prize_detail_link_tap,
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsPrizeDetailLinkTap");
        }
    }

    /**
     * Same single-url payload as logRewardsPrizeDetailLinkTap, sent under rewards_rules_link_tap.
     */
    public static void logRewardsRulesLinkTap(String url) {
        try {
            logEventToServer(RemoteLogEvent.rewards_rules_link_tap,
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsRulesLinkTap");
        }
    }

    /**
     * Bare tab-select event with no parameters.
     */
    public static void logRosterTabSelect() {
        try {
            logEventToServer(RemoteLogEvent.roster_tab_select);
        } catch (Throwable e) {
            Timber.e(e, "Error in logExternalStatsLinkTap");
        }
    }

    /**
     * The query is sent raw, so a null query is stored as a null value.
     */
    public static void logSearchClosedEvent(String query) {
        try {
            logEventToServer(RemoteLogEvent.search_closed,
                new LogBundle(LogBundle.LogKey.query, query)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logSearchClosedEvent");
        }
    }

    /**
     * The tag id, tag title and query all pass through ModelUtil.valueOf. A null tag throws, and
     * nothing is sent.
     */
    public static void logSearchSelectedEvent(Tags tag, String query) {
        try {
            logEventToServer(RemoteLogEvent.search_selected,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(tag.getId())),
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(tag.getTitle())),
                new LogBundle(LogBundle.LogKey.query, ModelUtil.valueOf(query))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logSearchSelectedEvent");
        }
    }

    /**
     * Bare event with no parameters.
     */
    public static void logSearchTapEvent() {
        try {
            logEventToServer(RemoteLogEvent.search_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logSearchTapEvent");
        }
    }

    /**
     * The arena name is sent under venue_name, not name.
     */
    public static void logSelectSectionVenueTapEvent(ArenaItem item) {
        try {
            logEventToServer(RemoteLogEvent.select_section_venue_tap,
                new LogBundle(LogBundle.LogKey.venue_name, ModelUtil.valueOf(item.getName()))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logSelectSectionVenueTapEvent");
        }
    }

    /**
     * The segment title is sent under name, with "on" or "off" under toggle.
     */
    public static void logSelectSegmentEvent(SegmentItem item, boolean isSelected) {
        try {
            logEventToServer(RemoteLogEvent.segment_select,
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(item.getTitle())),
                new LogBundle(LogBundle.LogKey.toggle, isSelected ? "on" : "off")
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logSelectSegmentEvent");
        }
    }

    /**
     * The setting's name is sent raw under setting, and its new state under toggle as "on" or
     * "off".
     */
    public static void logSettingEvent(String setting, boolean isEnabled) {
        try {
            logEventToServer(RemoteLogEvent.setting_change,
                new LogBundle(LogBundle.LogKey.setting, setting),
                new LogBundle(LogBundle.LogKey.toggle, isEnabled ? "on" : "off")
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logSettingEvent");
        }
    }

    /**
     * Only the url is sent, after ModelUtil.valueOf.
     */
    public static void logSponsorLogoTapEvent(String url) {
        try {
            logEventToServer(RemoteLogEvent.sponsor_logo_tap,
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(url))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logSearchTapEvent");
        }
    }

    /**
     * Bare event with no parameters.
     */
    public static void logSportsBingoCardTap() {
        try {
            logEventToServer(RemoteLogEvent.sports_bingo_card_tapped);
        } catch (Throwable e) {
            Timber.e(e, "Error in logTriviaQuestionViewed");
        }
    }

    /**
     * Sends sports_bingo_duration with no parameters. Pass true to open the timed event that
     * endSportsBingoSession closes.
     */
    public static void logSportsBingoSession(boolean startTimedEvent) {
        try {
            logEventToServer(RemoteLogEvent.sports_bingo_duration, startTimedEvent);
        } catch (Throwable e) {
            Timber.e(e, "Error in logSportsBingoSession");
        }
    }

    /**
     * Bare tab-select event with no parameters.
     */
    public static void logStaffTabSelect() {
        try {
            logEventToServer(RemoteLogEvent.staff_tab_select);
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Sends four keys, all passed through ModelUtil.valueOf; the caller picks the event.
     * logStaticAdViewed sends the same first three keys without url.
     */
    public static void logStaticAdClicked(RemoteLogEvent eventName, String adId, String unit, String key, String url) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(adId)),
                new LogBundle(LogBundle.LogKey.unit, ModelUtil.valueOf(unit)),
                new LogBundle(LogBundle.LogKey.key, ModelUtil.valueOf(key)),
                new LogBundle(LogBundle.LogKey.url, ModelUtil.valueOf(url))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMediaButtonTapEvent");
        }
    }

    /**
     * Same as logStaticAdClicked without the url key.
     */
    public static void logStaticAdViewed(RemoteLogEvent eventName, String adId, String unit, String key) {
        try {
            logEventToServer(eventName,
                new LogBundle(LogBundle.LogKey.id, ModelUtil.valueOf(adId)),
                new LogBundle(LogBundle.LogKey.unit, ModelUtil.valueOf(unit)),
                new LogBundle(LogBundle.LogKey.key, ModelUtil.valueOf(key))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logMediaButtonTapEvent");
        }
    }

    /**
     * The type string is sent under the id key, and the url raw.
     */
    public static void logTeamDetailLinkTap(String type, String url) {
        try {
            logEventToServer(RemoteLogEvent.team_detail_link_tap,
                new LogBundle(LogBundle.LogKey.id, type),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Same three raw keys as logEventGeneralUrlTap, sent under team_general_url_tap.
     */
    public static void logTeamGeneralUrlTap(String name, String id, String url) {
        try {
            logEventToServer(RemoteLogEvent.team_general_url_tap,
                new LogBundle(LogBundle.LogKey.name, name),
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.url, url)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logTeamGeneralUrlTap");
        }
    }

    /**
     * Bare tab-select event with no parameters.
     */
    public static void logTeamInfoTabSelect() {
        try {
            logEventToServer(RemoteLogEvent.team_info_tab_select);
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * The caller chooses the Page. The SportHolder's id, name and sport are sent raw.
     */
    public static void logTeamMemberPageView(Page pageName, SportHolder item) {
        try {
            logPageViewToServer(pageName,
                new LogBundle(LogBundle.LogKey.id, item.getId()),
                new LogBundle(LogBundle.LogKey.name, item.getName()),
                new LogBundle(LogBundle.LogKey.sport, item.getSport())
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logTeamMemberPageView");
        }
    }

    /**
     * Same keys as logTeamMemberPageView, taken from a Sport instead of a SportHolder.
     */
    public static void logTeamPageView(Page pageName, Sport item) {
        try {
            logPageViewToServer(pageName,
                new LogBundle(LogBundle.LogKey.id, item.getId()),
                new LogBundle(LogBundle.LogKey.name, item.getName()),
                new LogBundle(LogBundle.LogKey.sport, item.getSport())
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logTeamPageView");
        }
    }

    /**
     * The preference name is sent under the id key.
     */
    public static void logTeamPreferencesTap(String idPrefName) {
        try {
            logEventToServer(RemoteLogEvent.team_preferences_tap,
                new LogBundle(LogBundle.LogKey.id, idPrefName)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * isEnabled is a boxed Boolean: a null value throws at toString(), the catch logs it, and no
     * event is sent. Otherwise the enabled key holds "true" or "false", while the toggle keys
     * elsewhere use "on" or "off".
     */
    public static void logTeamPreferncesFollowingButtonTap(String idPrefName, final Boolean isEnabled) {
        try {
            logEventToServer(RemoteLogEvent.team_preferences_following_button_tap,
                new LogBundle(LogBundle.LogKey.id, idPrefName),
                new LogBundle(LogBundle.LogKey.enabled, isEnabled.toString())
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Bare event with no parameters.
     */
    public static void logTeamScheduleTap() {
        try {
            logEventToServer(RemoteLogEvent.team_schedule_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * The descriptor is sent raw under the description key.
     */
    public static void logTeamSortDescriptorTap(String descriptor) {
        try {
            logEventToServer(RemoteLogEvent.team_sort_descriptor_tap,
                new LogBundle(LogBundle.LogKey.description, descriptor)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Bare event with no parameters.
     */
    public static void logTeamSortTap() {
        try {
            logEventToServer(RemoteLogEvent.team_sort_button_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Only the team id is sent.
     */
    public static void logTeamTicketsTap(String id) {
        try {
            logEventToServer(RemoteLogEvent.team_tickets_tap, new LogBundle(LogBundle.LogKey.id, id));
        } catch (Throwable e) {
            Timber.e(e, "Error in logRewardsCheckinEventDetailTap");
        }
    }

    /**
     * Uses the same id and name keys as logTriviaStartQuiz, with the quiz title under name. A
     * start and end for one quiz therefore carry matching values.
     */
    public static void logTriviaEndQuiz(String quizId, String quizTitle) {
        try {
            logEventToServer(RemoteLogEvent.trivia_end_quiz,
                new LogBundle(LogBundle.LogKey.id, quizId),
                new LogBundle(LogBundle.LogKey.name, quizTitle)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logTriviaStartEnd");
        }
    }

    /**
     * Bare event with no parameters; nothing identifies which question was viewed.
     */
    public static void logTriviaQuestionViewed() {
        try {
            logEventToServer(RemoteLogEvent.trivia_question_page_view);
        } catch (Throwable e) {
            Timber.e(e, "Error in logTriviaQuestionViewed");
        }
    }

    /**
     * Counterpart of logTriviaEndQuiz, with the same keys under trivia_start_quiz.
     */
    public static void logTriviaStartQuiz(String quizId, String quizTitle) {
        try {
            logEventToServer(RemoteLogEvent.trivia_start_quiz,
                new LogBundle(LogBundle.LogKey.id, quizId),
                new LogBundle(LogBundle.LogKey.name, quizTitle)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logTriviaStartQuiz");
        }
    }

    /**
     * The page name is passed through ModelUtil.valueOf and sent under the name key.
     */
    public static void logVenueMenuSelectEvent(String pageName) {
        try {
            logEventToServer(RemoteLogEvent.venue_menu_select,
                new LogBundle(LogBundle.LogKey.name, ModelUtil.valueOf(pageName))
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logVenueMenuSelectEvent");
        }
    }

    /**
     * Bare event with no parameters.
     */
    public static void logVideoCardTap() {
        try {
            logEventToServer(RemoteLogEvent.video_card_tap);
        } catch (Throwable e) {
            Timber.e(e, "Error in logTriviaQuestionViewed");
        }
    }

    /**
     * The video id and name are sent raw under id and name.
     */
    public static void logVideoViewed(String id, String name) {
        try {
            logEventToServer(RemoteLogEvent.video_view,
                new LogBundle(LogBundle.LogKey.id, id),
                new LogBundle(LogBundle.LogKey.name, name)
            );
        } catch (Throwable e) {
            Timber.e(e, "Error in logVideoViewed");
        }
    }

}
