/*
 * Gathers the fixed names and values for preferences, serialized files, HTTP headers, request
 * parameters, bundle keys, status strings, delivery types and help links, grouped by area in
 * nested objects. Most members are const vals, so the compiler copies their values into each
 * caller. A few behave differently. The three date formats are shared SimpleDateFormat objects,
 * the flags, the NTP host and the event-list file name can be reassigned at runtime, and the
 * session id is generated once per process. No call order matters beyond each object being
 * initialized on first access.
 */
package com.dranotix.tickets

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.UUID

object TmxConstants {
    
    /**
     * Each format is one shared instance built without a Locale or TimeZone, so it takes the
     * default locale and zone in effect when TmxConstants is first initialized. The date-time
     * pattern carries no zone offset and no fraction of a second, so a parsed value is read in
     * that default zone.
     */
    @JvmField
    val DATE_TIME_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    @JvmField
    val DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    @JvmField
    val TIME_FORMAT: DateFormat = SimpleDateFormat("HH:mm:ss")
    @JvmField
    var sForceUps: Boolean = false
    @JvmField
    var sForceTmApp: Boolean = false
    @JvmField
    var sForceFlashSeats: Boolean = false
    /**
     * Default NTP host, reassignable at runtime in the same way as the flags above.
     */
    @JvmField
    var sNtpHost: String = "pool.ntp.org"
    
    /**
     * Serialized file names below spell out .ser literally instead of using this constant, so
     * editing it changes none of them.
     */
    const val SERIALIZED_FILE_EXTENSION = ".ser"
    
    /**
     * Changing any of these strings means data saved under the old string is no longer found
     * through the new one.
     */
    const val PSDK_SHARED_PREFERENCES_FILE = "psdk_shared_preferences_file"
    const val PSDK_SHARED_PREF_SECRET = "psdk_shared_preferences_secret"
    const val PSDK_SHARED_PREF_PASS_TUTORIAL_VIEWED = "psdk_shared_preferences_pass_tutorial_viewed"
    const val PSDK_SHARED_PREF_PDF_DIALOG_NEED_TO_SHOW = "psdk_shared_preferences_pdf_dialog_need_to_show"
    const val PSDK_SHARED_TRANSER_POPUP_NEED_TO_SHOW = "psdk_shared_transfer_popup_need_to_show"
    
    const val PSDK_CACHE_FOLDER = "presence_sdk_cache"
    const val PSDK_CACHE_VERSION = "psdk_cache_version"
    
    const val TMX_ALERT_MESSAGE_BARCODE_FILENAME = "alert_message_barcode_view.dat"
    const val TMX_ALERT_MESSAGE_BARCODE_SHOWN_BEFORE = "alert_message_barcode_shown_before"
    /**
     * %s is a format placeholder, so String.format with an id such as "42" gives
     * alert_message_ticket_view_42.dat, one file per id. The barcode and event-list names beside
     * it are fixed.
     */
    const val TMX_ALERT_MESSAGE_TICKET_FILENAME = "alert_message_ticket_view_%s.dat"
    const val TMX_ALERT_MESSAGE_EVENTLIST_FILENAME = "alert_message_event_view.dat"
    
    /**
     * 30000 ms is 30 seconds. Both values are Ints.
     */
    const val DEFAULT_TMX_TIMEOUT_MS = 30000
    const val DEFAULT_TMX_MAX_RETRIES = 1
    /**
     * The value is identical to the constant's own name.
     */
    const val LOGIN_LANDING_PAGE_NAME_AND_VERSION = "LOGIN_LANDING_PAGE_NAME_AND_VERSION"
    
    object AccountDetails {
        const val HOST_MEMBER_INFO_SERIALIZED_FILE_NAME = "host_member_info.ser"
        const val ARCHTICS_MEMBER_INFO_SERIALIZED_FILE_NAME = "archtics_member_info.ser"
        
        const val HEADER_KEY_ACCEPT = "Accept"
        const val HEADER_VALUE_ACCEPT = "application/vnd.amgr.v1.2+json"
        const val HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language"
        /**
         * The q weights rank the languages as HTTP Accept-Language defines: en-US at 1.0 is
         * preferred over fr-CA at 0.9.
         */
        const val HEADER_VALUE_ACCEPT_LANGUAGE = "en-US;q=1.0, fr-CA;q=0.9"
        /**
         * Only a header name is given here, with no matching value constant.
         */
        const val HEADER_KEY_INTEGRATION_CLIENT = "Integration-Client"
    
        const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
        const val HEADER_VALUE_CONTENT_TYPE = "application/json"
    
        const val HEADER_KEY_MEMBER_ID = "Member-Id"
    
        /**
         * This is not const, because UUID.randomUUID runs once when AccountDetails is first
         * initialized. Every read in one process returns the same random id, and a new process
         * gets a different one.
         */
        val HEADER_VALUE_SESSION_ID_VALUE: String = UUID.randomUUID().toString()
        const val HEADER_KEY_SESSION_ID_HOST = "Session-Id-Host"
    
        /**
         * Archtics and host each get their own token and email header names, and the email names
         * are lowercase.
         */
        const val HEADER_KEY_ACCESS_TOKEN_ARCHTICS = "Access-Token-Archtics"
        const val HEADER_KEY_EMAIL_ARCHTICS = "x-tmx-email-archtics"
        const val HEADER_KEY_ACCESS_TOKEN_HOST = "Access-Token-Host"
        const val HEADER_KEY_EMAIL_HOST = "x-tmx-email-host"
    }
    
    object Global {
        const val TICKETS_STORE_FOR_RESELL_FLOW_FILE_NAME =
            "presence_sdk_tickets_store_for_resell_flow.ser"
        const val TICKETS_STORE_FOR_SEND_FLOW_FILE_NAME =
            "presence_sdk_tickets_store_for_send_flow.ser"
        const val TICKETS_FOR_BARCODE_VIEW_FILE_NAME = "presence_sdk_tickets_for_barcode_view.ser"
        const val SELECTED_TICKETS_STORE_FOR_RESELL_FLOW_FILE_NAME =
            "presence_sdk_tickets_store_for_selected_ticket_in_resell_flow.ser"
        const val VOUCHERS_FOR_BARCODE_VIEW_FILE_NAME =
            "presence_sdk_vouchers_for_barcode_view.ser"
        
        /**
         * These token strings equal Login.ARCHTICS_ACCESS_TOKEN_KEY and
         * Login.HOST_ACCESS_TOKEN_KEY, so both pairs must change together to stay equal.
         */
        const val MFX_ACCESS_TOKEN = "mfx_access_token"
        const val ARCHTICS_ACCESS_TOKEN = "archtics_access_token"
        const val HOST_ACCESS_TOKEN = "host_access_token"
        /**
         * This is a Float written as 0f, while the timeout and retry defaults are Ints at the top
         * level.
         */
        const val DEFAULT_TMX_BACKOFF_MULTIPLIER = 0f
    }
    
    object Resale {
        /**
         * Statuses are exact uppercase strings, some containing a space. The cancel pair is
         * spelled CANCELED with one L, unlike Events.EventStatus.CANCELLED, so matches must use
         * these constants and not retyped literals.
         */
        const val POSTING_STATUS_AVAILABLE = "AVAILABLE"
        const val POSTING_STATUS_NOT_AVAILABLE = "NOT AVAILABLE"
        const val POSTING_STATUS_PENDING_POSTED = "PENDING POSTED"
        const val POSTING_STATUS_POSTED = "POSTED"
        const val POSTING_STATUS_PENDING_SOLD = "PENDING SOLD"
        const val POSTING_STATUS_SOLD = "SOLD"
        const val POSTING_STATUS_PENDING_CANCELLED = "PENDING CANCELED"
        const val POSTING_STATUS_CANCELLED = "CANCELED"
        /**
         * This is a Double, and Kotlin will not compare it directly with an Int, so an Int value
         * needs converting first.
         */
        const val POSTING_DISABLED_ON_SERVER = 32.0
        
        object Posting {
            const val TMX_RESALE_SECTION_KEY = "section"
            /**
             * The key string is ticket_ids[], with the same [] suffix as the array-style parameter
             * names in Events.
             */
            const val TMX_RESALE_SEAT_IDS_KEY = "ticket_ids[]"
            const val TMX_RESALE_EVENT_ID_KEY = "event_id"
            const val TMX_IS_RESALE_EDIT = "is_resale_edit"
            const val RESALE_TICKETS = "resale_tickets"
            const val LISTING_PRICE = "listing_price"
            const val POSTING_PRICE = "posting_price"
        }
        
        object Payment {
            const val BREAKDOWN_PRICE_TYPE_FACE_VALUE = "FACE_VALUE"
        }
    }
    
    object Events {
        @JvmField
        var EVENTLIST_SER_FILENAME = "TmxEventList.ser"
        
        /**
         * The parameter names ending in [] come as a plain and a tap-prefixed form for both event
         * ids and order ids. Transfer.Params.ORDER_IDS holds the same orderIds[] string.
         */
        const val TICKETS_URL_PARAM_EVENT_IDS = "eventIds[]"
        const val TICKETS_URL_TAP_EVENT_IDS = "tapEventIds[]"
        const val TICKETS_URL_PARAM_ORDER_IDS = "orderIds[]"
        const val TICKETS_URL_PARAM_TAPORDER_IDS = "tapOrderIds[]"
        const val POLLING_URL_PARAM = "pollingUrl"
        const val TICKETS_URL_PARAM_NFC_CAPABLE_DEVICE = "nfcCapableDevice"
        
        const val IS_HOST_EVENT = "is_host_event"
        
        object EventStatus {
            /**
             * Event statuses spell CANCELLED with two Ls, which differs from the Resale posting
             * statuses.
             */
            const val ONSALE = "ONSALE"
            const val OFFSALE = "OFFSALE"
            const val CANCELLED = "CANCELLED"
            const val POSTPONED = "POSTPONED"
            const val RESCHEDULED = "RESCHEDULED"
            const val ACTIVE = "ACTIVE"
        }
    }
    
    object FragmentResult {
        const val SHOW_ERROR_FRAGMENT = "show_error_fragment"
        const val RESET_EVENT_FRAGMENT = "reset_event_fragment"
    }
    
    object Login {
        /**
         * These are the same strings as the Global token constants.
         */
        const val HOST_ACCESS_TOKEN_KEY = "host_access_token"
        const val ARCHTICS_ACCESS_TOKEN_KEY = "archtics_access_token"
        /**
         * This file name has no .ser extension, unlike the other serialized file names.
         */
        const val APIGEE_SERIALIZED_FILE_NAME = "ApigeeConfig"
    }
    
    object Transfer {
        /**
         * STATUS_AVAILABLE and TRANSFER_STATUS_AVAILABLE are both AVAILABLE, and so are the Resale
         * and render availability values. The string alone cannot show which kind of status it
         * came from.
         */
        const val STATUS_AVAILABLE = "AVAILABLE"
        const val TRANSFER_STATUS_AVAILABLE = "AVAILABLE"
        const val TRANSFER_STATUS_NOT_AVAILABLE = "NOT AVAILABLE"
        const val TRANSFER_STATUS_PENDING = "TRANSFER PENDING"
        const val TRANSFER_STATUS_COMPLETE = "TRANSFER COMPLETE"
        /**
         * This error code is an Int, while the disabled marker below is a Double like Resale's
         * 32.0, so the two cannot be compared without a conversion.
         */
        const val NEED_TO_LINK_ACCOUNT_ERROR_CODE = 5001
        const val TRANSFER_DISABLED_ON_SERVER = 33.0
        
        const val KEY_TRANSFER_QUANTITY = "transfer_quantity"
        
        /**
         * Detail statuses are lowercase, unlike the uppercase transfer statuses above, and string
         * comparison is case-sensitive.
         */
        const val DETAIL_STATUS_PENDING = "pending"
        const val DETAIL_STATUS_COMPLETE = "complete"
        
        /**
         * These keys use snake_case, while Params uses camelCase for the same ideas. For example,
         * TM_ORDER_ID is order_id and Params.ORDER_ID is orderId, so the two sets are not
         * interchangeable.
         */
        const val TM_EVENT_ID = "event_id"
        const val TM_EVENT_CODE = "event_code"
        const val TM_TRANSFER_ID = "transfer_id"
        const val TM_ORDER_ID = "order_id"
        const val TM_ENCODE_ORDER_ID = "encode_order_id"
        const val TM_EVENT_SOURCE = "event_source"
        const val TM_IS_STREAMING_EVENT = "is_streaming_event"
        
        object Params {
            const val EVENT_ID = "eventId"
            const val EVENT_CODE = "eventCode"
            const val ORDER_ID = "orderId"
            const val ENCODED_ORDER_ID = "encodedOrderId"
            const val ORDER_TOKEN = "orderToken"
            const val STREAMING_EVENT = "streamingEvent"
            const val ORDER_IDS = "orderIds[]"
        }
        
    }
    
    object Member {
        const val UMEMBER_TOKEN = "umember_token"
        /**
         * Of these header names, only the OS name has a value constant, Android.
         */
        const val ARCHTICS_HEADER_KEY_CLIENT_ID = "X-Client"
        const val ARCHTICS_HEADER_API_KEY = "X-Api-Key"
        const val ARCHTICS_HEADER_OS_NAME_KEY = "X-OS-Name"
        const val ARCHTICS_HEADER_OS_NAME_VALUE = "Android"
        const val ARCHTICS_HEADER_OS_VERSION_KEY = "X-OS-Version"
        
        const val HEADER_KEY_GET_MEMBER_AUTH_TOKEN = "X-Auth-Token"
    }
    
    object Tickets {
        const val SELECTED_EVENT_KEY = "selected_event"
        const val EVENT_TICKETS = "event_tickets"
        const val SELECTED_TICKETS = "selected_tickets"
        const val EXTRA_JUMPTOEVENT_SEARCH_STRING = "JUMPTOEVENT_search_string"
        /**
         * The address is kept as separate scheme and authority strings rather than as one URL.
         */
        const val JTO_URI_SCHEME = "https"
        const val JTO_URI_AUTHORITY = "www.fanportal-us.example"
        /**
         * This VIEW_EVENT action differs from JUMPTOORDER_INTENT_ACTION below, which is the
         * standard Intent.ACTION_VIEW string.
         */
        const val JUMPTOEVENT_INTENT_ACTION = "android.intent.action.VIEW_EVENT"
        const val EXTRA_JUMPTOEVENT_ACTION_TYPE = "JUMPTOEVENT_action_type"
        const val EXTRA_JUMPTOEVENT_ID_TYPE = "JUMPTOEVENT_id_type"
        const val IS_TICKETS_LOADING = "is_loading"
        const val IS_TICKETS_LOADING_ACTION = "is_loading_action"
        const val VOIDED_ORDER_SERIALIZED_FILE = "VOIDED_ORDERS.ser"
        const val PREFETCH_TICKETS_SERIALIZED_FILE = "prefetch_tickets.ser"
        const val TICKET_TO_SELECT = "ticket_to_select"
        const val TICKET_INFOS = "ticket_infos"
        const val RESELLABLE_TICKETS = "resellable_tickets"
        const val TRANSFERRABLE_TICKETS = "transferrable_tickets"
        const val GOOGLE_WALLET_URL = "GOOGLE_WALLET_URL"
        /**
         * The string ends in a slash, so a value appended to it becomes the last path segment.
         */
        const val SAVE_TO_ANDROID_PAY_URL = "https://pay.google.com/gp/v/save/"
        const val IS_POSTING_FLOW = "is_posting_flow"
        const val CANCELLED_EVENT_TICKET = "cancelled_event_ticket"
        const val TICKET_INFO_POSITION_KEY = "ticket_position"
        const val TICKET_INFO_OBJECT_KEY = "ticket_info_object_key"
        const val FILTER_SUPERBOWL_ONLY_KEY = "filter_for_superbowl_only"
        const val TICKET_DETAILS_DIALOG_FRAGMENT_TAG = "ticket_details_dialog"
        
        const val IS_SERIES_CHILD = "is_series_child"
        const val TMX_ALLOW_TICKETSTUB_SHARE = "allow_ticketstub_share"
        /**
         * This is a prefix: COP_ORDER_PREFIX + "123" gives cop-order-123.
         */
        const val COP_ORDER_PREFIX = "cop-order-"
        const val POSTING_VERIFICATION_ERROR = "customer need to link account"
        /**
         * The markers form a grid of three sources (host, mfx and archtics) by two kinds (transfer
         * and posting). Each value is the lowercase source joined to the kind, for example mfx
         * plus postingdetails.
         */
        const val HOST_TRANSFER_DETAILS_FILE_NAME_MARKER = "host_transferdetails"
        const val HOST_POSTING_DETAILS_FILE_NAME_MARKER = "host_postingdetails"
        const val MFX_TRANSFER_DETAILS_FILE_NAME_MARKER = "mfx_transferdetails"
        const val MFX_POSTING_DETAILS_FILE_NAME_MARKER = "mfx_postingdetails"
        const val ARCHTICS_TRANSFER_DETAILS_FILE_NAME_MARKER = "archtics_transferdetails"
        const val ARCHTICS_POSTING_DETAILS_FILE_NAME_MARKER = "archtics_postingdetails"
        const val JUMPTOORDER_INTENT_ACTION = "android.intent.action.VIEW"
        const val TICKET_TYPE_UPSELL = "UPSELL"
        
        const val UPS_DEFAULT_URL = "http://wwwapps.ups.com/"
        
        /**
         * Several values differ from their constant names: PICKUP_INFO is BOXOFFICE, PRINT_AT_HOME
         * is PRINTER, FLASH_SEAT is FLASH and SUPERBOWL is WILLCALL. Comparisons run on the
         * values, not the names.
         */
        const val TICKET_DELIVERY_NONE = "NONE"
        const val TICKET_DELIVERY_MAIL = "MAIL"
        const val TICKET_DELIVERY_PICKUP_INFO = "BOXOFFICE"
        const val TICKET_DELIVERY_PRINT_AT_HOME = "PRINTER"
        const val TICKET_DELIVERY_CREDIT_CARD = "CREDITCARD"
        const val TICKET_DELIVERY_TYPE_MOBILE_TRANSFER = "MOBILE_TRANSFER"
        const val TICKET_DELIVERY_TYPE_UPS = "UPS"
        const val TICKET_DELIVERY_TYPE_THIRD_PARTY = "THIRDPARTY"
        const val TICKET_DELIVERY_TYPE_FLASH_SEAT = "FLASH"
        const val TICKET_DELIVERY_TYPE_SUPERBOWL = "WILLCALL"
        /**
         * DELAYED sits among the delivery types but is named as a delivery status.
         */
        const val TICKET_DELIVERY_STATUS_DELAYED = "DELAYED"
        const val TICKET_DELIVERY_UNKNOWN = "UNKNOWN"
        
        const val SEAT_TYPE_GA = "GA"
        
        /**
         * These equal the Resale and Transfer AVAILABLE and NOT AVAILABLE strings.
         */
        const val RENDER_STATUS_AVAILABLE = "AVAILABLE"
        const val RENDER_STATUS_NOT_AVAILABLE = "NOT AVAILABLE"
        
        object ThirdPartyTickets {
            /**
             * This is a package-style id. MARKET_URL ends in id=, so MARKET_URL +
             * FLASH_SEATS_APP_SIGNATURE yields the store details address for that package.
             */
            const val FLASH_SEATS_APP_SIGNATURE = "com.flashseats.v2"
            const val MARKET_URL = "https://play.google.com/store/apps/details?id="
            const val THIRD_PARTY_CONTACT_US_URL =
                "https://help.fanportal-us.example/hc/en-us/articles/9605825450129-How-to-Contact-Us"
            const val THIRD_PARTY_BARCODE_CONSTANT = "thirdPartyPrimaryUrl"
            
            object OrderStatus {
                const val COMPLETED = "COMPLETED"
                const val CONFIRMED = "CONFIRMED"
                
                const val TICKET_NOTIFICATION = "TICKET_NOTIFICATION"
                /**
                 * 72 hours is three days. The value is an Int count of hours, not milliseconds.
                 */
                const val DELIVERY_DATE_DIFF_HOURS = 72
                
                /**
                 * The US fan-support and contact-support constants hold the same string but are
                 * separate, so editing one leaves the other unchanged.
                 */
                const val TICKET_NOTIFICATION_FAN_SUPPORT_US =
                    "https://help.fanportal-us.example/s/article/How-do-I-contact-Customer-Service?language=en_US"
                const val TICKET_NOTIFICATION_FAN_SUPPORT_CA =
                    "https://help.fanportal-ca.example/s/article/How-do-I-contact-Customer-Service?language=fr"
                
                const val TICKET_NOTIFICATION_CONTACT_FUN_SUPPORT_US =
                    "https://help.fanportal-us.example/s/article/How-do-I-contact-Customer-Service?language=en_US"
                const val TICKET_NOTIFICATION_CONTACT_FUN_SUPPORT_CA =
                    "https://www.google.com/url?q=https://www.fanportal-ca.example/h/customer-service.html?tm_link%3Dhelp_nav_4_contact&sa=D&ust=1551305892589000&usg=AFQjCNF9bb_4MEXKyxj41S5LCjLS0Yq-8g"
                
                const val TICKET_NOTIFICATION_HELP_CENTER_US =
                    "https://help.fanportal-us.example/s/article/resale"
                /**
                 * The CA help-center value sets its language parameter in uppercase, FR, unlike
                 * the lowercase fr in the CA fan-support value.
                 */
                const val TICKET_NOTIFICATION_HELP_CENTER_CA =
                    "https://help.fanportal-ca.example/s/article/resale?language=FR"
                
                const val TICKET_NOTIFICATION_CONTACT_US_URL =
                    "http://www.fanportal-us.example/h/customer-service.html?tm_link=help_nav_4_contact"
            }
        }
    }
}
