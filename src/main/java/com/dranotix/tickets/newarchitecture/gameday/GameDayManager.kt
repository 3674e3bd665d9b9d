package com.dranotix.tickets.newarchitecture.gameday

import com.dranotix.tickets.event_tickets.EventData
import com.dranotix.tickets.util.DateUtil

class GameDayManager private constructor() {

    companion object {
        private const val HEADER_GAME_DAY_ENABLED = "X-GameDay-Enabled"
        private const val HEADER_GAME_DAY_URL = "X-GameDay-URL"

        private val sharedInstance: GameDayManager by lazy {
            GameDayManager()
        }

        @JvmStatic
        fun getInstance(): GameDayManager = sharedInstance
    }

    /**
     * Game Day flag from Apigee
     */
    private var apigeeGameDayEnabled = false

    /**
     * Game Day flag from TMX response headers
     */
    private var tmxGameDayEnabled = false

    /**
     * Game Day url from Apigee
     */
    private var apigeeGameDayUrl: String? = null

    /**
     * Game Day url from TMX response headers
     */
    private var tmxGameDayUrl: String? = null

    /**
     * Flag to determine if there is gameday displayed. If yes, we don't need to show again.
     */
    private var isShowingGameDay: Boolean = false

    /**
     * isShowingGameDay is not reset here and keeps its value until updateIsShowGameDay is called.
     */
    fun clear() {
        apigeeGameDayEnabled = false
        tmxGameDayEnabled = false
        apigeeGameDayUrl = null
        tmxGameDayUrl = null
    }

    /**
     * Get game day url from response headers or Apigee
     * Prioritize response header data
     */
    fun getGameDayUrl(): String {
        // Header data wins over Apigee data; with neither set the result is an empty string, not
        // null.
        return tmxGameDayUrl ?: apigeeGameDayUrl ?: ""
    }

    /**
     * Get game day flag from response headers
     */
    fun retrieveGameDayFromHeaders(headers: Map<String, String>?) {
        // Headers that are absent leave the previous header values in place, so a later response
        // without them does not turn Game Day off.
        headers?.let { responseHeaders ->
            responseHeaders[HEADER_GAME_DAY_ENABLED]?.let { enableGameDay ->
                tmxGameDayEnabled = enableGameDay.toBoolean()
            }
            responseHeaders[HEADER_GAME_DAY_URL]?.let { gameDayUrl ->
                tmxGameDayUrl = gameDayUrl
            }
        }
    }

    fun setApigeeGameDay(gameDayEnable: Boolean, gameDayUrl: String?) {
        apigeeGameDayEnabled = gameDayEnable
        apigeeGameDayUrl = gameDayUrl
    }

    /**
     * Both sources must enable Game Day, no Game Day may already be showing, and the event must be
     * within a day.
     */
    fun shouldShowGameDay(eventData: EventData) =
        apigeeGameDayEnabled && tmxGameDayEnabled &&
            !isShowingGameDay &&
            validateIfEventIsToday(eventData)

    /**
     * Set the gameday value. It is used to avoid showing gameday when already have one showing.
     *
     */
    fun updateIsShowGameDay(isShowing: Boolean) {
        isShowingGameDay = isShowing
    }

    private fun validateIfEventIsToday(eventData: EventData) = eventData.events.sortedBy {
        DateUtil.getMillisToEventStart(it.mEventDate)
    }.find {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. Events already started give a negative
        // value and also match, and an empty event list gives false.
        DateUtil.getMillisToEventStart(it.mEventDate) <= 24 * 60 * 60 * 1000L
    } != null
}
