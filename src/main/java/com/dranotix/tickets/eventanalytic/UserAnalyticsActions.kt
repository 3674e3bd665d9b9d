/*
 * Defines the fixed string identifiers for user analytics: one enum of action names and one enum
 * of keys for data attached to an action. Neither enum holds state beyond its string, so callers
 * that send or match events should use actionName or actionDataName rather than the enum
 * constant's name.
 */
package com.dranotix.tickets.eventanalytic

/**
 * Has no members of its own; it only namespaces the two enums.
 */
class UserAnalyticsActions {
    /**
     * Every actionName shares the same dotted prefix followed by an upper-case suffix.
     */
    enum class Action(val actionName: String) {
        /**
         * For the earlier entries the suffix is the constant name without the ACTION_ prefix, here
         * MYTICKETSCREENSHOWED.
         */
        ACTION_MYTICKETSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.MYTICKETSCREENSHOWED"),
        ACTION_MANAGETICKETSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.MANAGETICKETSCREENSHOWED"),
        ACTION_ADDPAYMENTINFOSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.ADDPAYMENTINFOSCREENSHOWED"),
        ACTION_REVIEWPOSTINGSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.REVIEWPOSTINGSCREENSHOWED"),
        ACTION_POSTINGCONFIRMATIONSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.POSTINGCONFIRMATIONSCREENSHOWED"),
        ACTION_CANCELPOSTINGSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.CANCELPOSTINGSCREENSHOWED"),
        ACTION_CANCELPOSTINGCONFIRMSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.CANCELPOSTINGCONFIRMSCREENSHOWED"),
        ACTION_MYTICKETBARCODESCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.MYTICKETBARCODESCREENSHOWED"),
        ACTION_TICKETDETAILSSCREENSHOWED("com.dranotix.presencesdk.eventanalytic.action.TICKETDETAILSSCREENSHOWED"),
        /**
         * From here the suffix keeps the ACTION_ prefix, so the string ends with the full constant
         * name.
         */
        ACTION_FED_LOGIN_LINK_ACCOUNTS_SCREEN_SHOWED("com.dranotix.presencesdk.eventanalytic.action.ACTION_FED_LOGIN_LINK_ACCOUNTS_SCREEN_SHOWED"),
        ACTION_FED_LOGIN_LINK_ACCOUNTS_SCREEN_DISMISSED("com.dranotix.presencesdk.eventanalytic.action.ACTION_FED_LOGIN_LINK_ACCOUNTS_SCREEN_DISMISSED"),
        ACTION_FED_LOGIN_SCREEN_DISMISSED_AFTER_SUCCESS_LOGIN_NO_LINK("com.dranotix.presencesdk.eventanalytic.action.ACTION_FED_LOGIN_SCREEN_DISMISSED_AFTER_SUCCESS_LOGIN_NO_LINK"),
        ACTION_FED_LOGIN_LINK_ACCOUNTS_BUTTON_PRESSED("com.dranotix.presencesdk.eventanalytic.action.ACTION_FED_LOGIN_LINK_ACCOUNTS_BUTTON_PRESSED"),
        ACTION_FED_LOGIN_NO_THANKS_BUTTON_PRESSED("com.dranotix.presencesdk.eventanalytic.action.ACTION_FED_LOGIN_NO_THANKS_BUTTON_PRESSED"),
        ACTION_GAME_DAY_MODAL_SHOWED("com.dranotix.presencesdk.eventanalytic.action.ACTION_GAME_DAY_MODAL_SHOWED"),
        ACTION_GAME_DAY_FLOW_ACCEPTED("com.dranotix.presencesdk.eventanalytic.action.ACTION_GAME_DAY_FLOW_ACCEPTED"),
        ACTION_GAME_DAY_FLOW_REJECTED("com.dranotix.presencesdk.eventanalytic.action.ACTION_GAME_DAY_FLOW_REJECTED"),
        ACTION_ADD_TO_WALLET_INITIATE("com.dranotix.presencesdk.eventanalytic.action.ACTION_ADD_TO_WALLET_INITIATE"),
        ACTION_HEALTH_CHECK_MORE_INFO_CLICK("com.dranotix.presencesdk.eventanalytic.action.ACTION_HEALTH_CHECK_MORE_INFO_CLICK"),
        ACTION_HEALTH_CHECK_LEARN_MORE_CLICK("com.dranotix.presencesdk.eventanalytic.action.ACTION_HEALTH_CHECK_LEARN_MORE_CLICK"),
        ACTION_HEALTH_CHECK_GOT_IT_CLICK("com.dranotix.presencesdk.eventanalytic.action.ACTION_HEALTH_CHECK_GOT_IT_CLICK"),
        /**
         * The suffix MYTICKETSHELP drops the underscores of the constant name, so the string
         * cannot be derived from the constant's name by one simple rule.
         */
        ACTION_MY_TICKETS_HELP("com.dranotix.presencesdk.eventanalytic.action.MYTICKETSHELP"),
        ACTION_TRANSFERINITIATED("com.dranotix.presencesdk.eventanalytic.action.TRANSFERINITIATED"),
        ACTION_TRANSFERCANCELLED("com.dranotix.presencesdk.eventanalytic.action.TRANSFERCANCELLED"),
        ACTION_TRANSFERACCEPTED("com.dranotix.presencesdk.eventanalytic.action.TRANSFERACCEPTED"),
        ACTION_RESALECANCELLED("com.dranotix.presencesdk.eventanalytic.action.RESALECANCELLED")
    }

    /**
     * Keys are lower-case snake case and need not match the constant name; for example
     * EVENT_ARTIST_NAME maps to "artist_name".
     */
    enum class ActionData(val actionDataName: String) {
        EVENT_ID("event_id"),
        EVENT_NAME("event_name"),
        EVENT_DATE("event_date"),
        EVENT_IMAGE_URL("event_image_url"),
        EVENT_ORDER_ID("event_order_id"),
        VENUE_NAME("venue_name"),
        VENUE_ID("venu_id"),
        /**
         * These are keys only; the enum says nothing about the type of value stored under each
         * one.
         */
        CURRENT_TICKET_COUNT("current_ticket_count"),

        EVENT_ARTIST_NAME("artist_name"),
        EVENT_ARTIST_ID("artist_id"),

        //For Transfers
        INITIATE_TRANSFER_TICKET_COUNT("initiate_transfer_ticket_count"),
        /**
         * Transfer keys share the "initiate_transfer_" or "cancel_transfer_" prefix, matching
         * their constant names in lower case.
         */
        INITIATE_TRANSFER_TICKET_FACEVALUE("initiate_transfer_ticket_facevalue"),
        INITIATE_TRANSFER_TICKET_SERIALIZABLE("initiate_transfer_ticket_serializable"),
        CANCEL_TRANSFER_ID("cancel_transfer_id"),
        CANCEL_TRANSFER_ORDER_ID("cancel_transfer_order_id"),

        //For Resale
        INITIATE_RESALE_TICKET_COUNT("initiate_resale_ticket_count"),
        /**
         * Resale keys likewise follow their constant names in lower case, split between initiate,
         * update, fee and cancel values.
         */
        INITIATE_RESALE_PRICE("initiate_resale_price"),
        INITIATE_RESALE_TICKET_SERIALIZABLE("initiate_resale_ticket_serializable"),
        UPDATE_RESALE_PRICE("update_resale_price"),
        UPDATE_RESALE_POSTING_ID("update_resale_posting_id"),
        RESALE_BUYER_FEES("resale_buyer_fees"),
        RESALE_ORIGINAL_FACE_VALUE("resale_original_face_value"),
        RESALE_SELLER_PAYOUT("resale_seller_payout"),
        RESALE_SELLER_FEES("resale_seller_fees"),
        CANCEL_RESALE_POSTING_ID("cancel_resale_posting_id")
    }
}
