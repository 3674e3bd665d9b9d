/*
 * Shows one full-screen notice, chosen by the NotificationInfoState in the fragment arguments: an
 * error screen, an empty-tickets screen or a third-party ticket delivery screen. onCreateView
 * inflates the binding, decides whether the account-switch bar is shown, and in the tickets-list
 * error mode installs a custom action bar and reads the mobile-transfer flag and status code.
 * onViewCreated then reads the state again and fills the icon, message, details text and retry
 * button for that state. The details text is built in a SpannableStringBuilder with a
 * text-to-target map, which modifySpannableString turns into web links or app-launch links.
 * Pressing retry hands the state to retryCallback, and its AfterAction answer can post a fragment
 * result.
 */
package com.dranotix.tickets.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentErrorViewBinding
import com.dranotix.tickets.eventlist.AccountSwitchPresenter
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.CountryHelper
import com.dranotix.tickets.util.TMTicketsThemeUtil
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Fragment that renders a NotificationInfoState into the error-view layout; it is built through
 * newInstance so that its arguments carry the state and the optional flags.
 */
class TmxNotificationInfoView : Fragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and read through the binding
     * getter below.
     */
    private var _binding: TicketsFragmentErrorViewBinding? = null
    /**
     * Set by the host; it receives the current state when retry is pressed and returns what the
     * fragment should do next. If it is null, retry clicks do nothing.
     */
    var retryCallback: ((NotificationInfoState?) -> AfterAction)? = null
    /**
     * Starts as UNKNOWN, which falls into the empty else branch of onViewCreated; both lifecycle
     * methods overwrite it with the argument value, which becomes null when the key is missing.
     */
    private var mNotificationInfoState: NotificationInfoState? = NotificationInfoState.UNKNOWN

    /**
     * Only assigned inside the custom action bar setup in onCreateView, so it stays false unless
     * the error type is ERROR_TICKETS_LIST; every mobile-transfer branch in onViewCreated depends
     * on that.
     */
    private var mIsMobileTransfer = false
    /**
     * Title inside the custom action bar; it stays null outside tickets-list mode, so every
     * titleView?.setText call is then a no-op.
     */
    private var titleView: TextView? = null
    /**
     * Throws if read before onCreateView assigns _binding, so the view getters below may only be
     * used once the view exists.
     */
    private val binding get() = _binding!!

    private val errorStateImageView: AppCompatImageView get() = binding.ticketsIvErrorState
    private val mTvErrorMessage get() = binding.ticketsTvErrorMessage
    private val mTvErrorDetails get() = binding.ticketsTvErrorDetails
    private val mBtnRetry get() = binding.ticketsBtnRetry
    private val mRetryProgress get() = binding.ticketsRetryProgress
    private val mTvStatusCode get() = binding.ticketsTvStatusCodeId
    /**
     * Created on first use, which happens in onCreateView, and tied to the hosting activity at
     * that moment.
     */
    private val accountSwitchPresenter by lazy { AccountSwitchPresenter(activity) }
    /**
     * Null when no code was passed, because the argument read maps the default 0 to null.
     */
    private var statusCode: Int? = null
    private var description: String? = null

    /**
     * Returned by retryCallback to tell the fragment whether to ask its host to reset the events
     * screen.
     */
    enum class AfterAction {
        NONE,
        REPLACE_WITH_EVENTS_FRAGMENT
    }

    /**
     * Selects the screen content in onViewCreated; UNKNOWN, like a missing or non-enum argument,
     * leaves the layout defaults in place.
     */
    enum class NotificationInfoState {
        OFFLINE_ERROR,
        ZERO_TICKETS_ERROR,
        GENERIC_ERROR,
        VOIDED_ORDER_ERROR,
        PAST_EVENT_EMPTY_TICKET,
        RESALE_LIST_PRICE_INFO,
        DUAL_LOGIN_ERROR_FATAL,
        DUAL_LOGIN_ERROR_APIGEE,
        DUAL_LOGIN_ERROR_JS,
        THIRD_PARTY_TICKET_STATE_COMPLETED,
        THIRD_PARTY_TICKET_STATE_CONFIRMED,
        THIRD_PARTY_TICKET_STATE_TICKET_NOTIFICATION,
        OBSOLETE_MODERN_ACCOUNTS_LOGIN,
        UNKNOWN
    }

    /**
     * Inflates the layout and prepares the parts that depend only on the arguments and host,
     * before onViewCreated fills in the content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TicketsFragmentErrorViewBinding.inflate(layoutInflater, container, false)
        val view = binding.root

        // With null arguments the left side is null and cannot equal the constant, so all three
        // flags become false.
        val notInFanAppMode = arguments?.getString(ERROR_TYPE, "") == ERROR_TICKETS_LIST
        val eventListError = arguments?.getString(ERROR_TYPE, "") == ERROR_EVENT_LIST
        val dualLoginError = arguments?.getString(ERROR_TYPE, "") == ERROR_DUAL_LOGIN

        // The account-switch bar is shown only when all four checks fail; for example, a
        // tickets-list error or a UK host environment each hides it.
        if (!(CommonUtils.checkIfTmApp(context) || notInFanAppMode || dualLoginError || ConfigManager.getInstance(
                activity
            ).hostEnvironment == TicketsSDKSingleton.HostEnvironment.UK)
        ) {
            accountSwitchPresenter.takeView(view)
        } else {
            accountSwitchPresenter.hideView(view)
        }

        // Tickets-list mode replaces the activity's action bar with a custom layout holding a
        // title and a back or close button.
        if (notInFanAppMode) {
            (activity as? AppCompatActivity)?.apply {
                supportActionBar?.apply {
                    setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                    setDisplayShowCustomEnabled(true)
                    setCustomView(R.layout.tickets_tickets_action_bar)

                    val customView = supportActionBar!!.customView
                    titleView =
                        customView.findViewById<TextView>(R.id.tickets_actionbar_title)
                    val theme = TMTicketsThemeUtil.getTheme(context)
                    titleView?.setTextColor(theme.color)
                    // Read here, ahead of onViewCreated, because the back icon choice below needs
                    // the state.
                    mNotificationInfoState =
                        arguments?.getSerializable(NOTIFICATION_INFO_STATE) as? NotificationInfoState
                    mIsMobileTransfer =
                        arguments?.getBoolean(NOTIFICATION_INFO_3PE_IS_MOBILE_TRANSFER, false)
                            ?: false

                    // True for the three third-party ticket states; together with the
                    // mobile-transfer flag it chooses the icon.
                    val is3PReadyState =
                        mNotificationInfoState == NotificationInfoState.THIRD_PARTY_TICKET_STATE_COMPLETED
                                || mNotificationInfoState == NotificationInfoState.THIRD_PARTY_TICKET_STATE_CONFIRMED
                                || mNotificationInfoState == NotificationInfoState.THIRD_PARTY_TICKET_STATE_TICKET_NOTIFICATION
                    // The arrow is used unless this is a third-party ready state and not a mobile
                    // transfer; for example, CONFIRMED with mIsMobileTransfer false shows the
                    // cancel icon.
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        if (!is3PReadyState || mIsMobileTransfer) R.drawable.tickets_ic_arrow_back else R.drawable.tickets_ic_cancel_white
                    )
                    drawable?.let { DrawableCompat.setTint(it, theme.color) }
                    val backButton = customView.findViewById<ImageView>(R.id.tickets_action_bar_back)
                    backButton.setImageDrawable(drawable)
                    // Both icons route to the activity's back handling, so the cancel icon behaves
                    // like the arrow.
                    backButton.setOnClickListener { activity?.onBackPressed() }
                }
            }
        }

        // Status code and description are only read for tickets-list and event-list errors; in
        // other modes statusCode stays null and no status text is formatted.
        if (notInFanAppMode || eventListError) {
            statusCode = arguments?.getInt("statusCode", 0)?.takeIf { it != 0 }
            description = arguments?.getString("description")
        }
        return view
    }

    /**
     * Fills icon, texts and button for the current state, and wires the retry button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = this.arguments
        val context = activity
        // Content is only set when both the activity and the arguments exist; the retry listener
        // below is still attached either way.
        if (context != null && bundle != null) {
            // Reads the state again, so the argument value wins over the UNKNOWN default even
            // outside tickets-list mode.
            mNotificationInfoState = bundle.getSerializable(NOTIFICATION_INFO_STATE) as? NotificationInfoState
            // Insertion-ordered map from visible link text to its target; modifySpannableString
            // walks it in this order.
            val urlMap = LinkedHashMap<String, String>()
            val stringBuilder = SpannableStringBuilder()
            when (mNotificationInfoState) {
                // Only the texts change here, so the retry button keeps its visibility from the
                // layout.
                NotificationInfoState.OFFLINE_ERROR -> {
                    errorStateImageView.setImageResource(R.drawable.tickets_connection_error_icon)
                    mTvErrorMessage.setText(R.string.tickets_tmx_error_view_offline_error)
                    mBtnRetry.setText(R.string.tickets_tmx_error_view_button_try_again)
                }
                // Refresh button and detail line are made visible explicitly; the headline may
                // name the team, see getZeroTicketsText.
                NotificationInfoState.ZERO_TICKETS_ERROR -> {
                    errorStateImageView.setImageResource(R.drawable.tickets_icon_find)
                    val errorMessage =
                        getZeroTicketsText()

                    mTvErrorMessage.text = errorMessage
                    mBtnRetry.setText(R.string.tickets_tmx_error_view_button_refresh)
                    mBtnRetry.visibility = View.VISIBLE
                    mTvErrorDetails.visibility=View.VISIBLE
                    mTvErrorDetails.setText(R.string.tickets_tmx_error_view_zero_tickets_detail)
                }
                // All four cases share the generic text and icon; only GENERIC_ERROR also reveals
                // the status code line.
                NotificationInfoState.GENERIC_ERROR, NotificationInfoState.DUAL_LOGIN_ERROR_APIGEE, NotificationInfoState.DUAL_LOGIN_ERROR_JS, NotificationInfoState.DUAL_LOGIN_ERROR_FATAL -> {
                    if (mNotificationInfoState == NotificationInfoState.GENERIC_ERROR) {
                        // The line becomes visible even when statusCode is null, in which case it
                        // keeps its layout text.
                        mTvStatusCode.visibility = View.VISIBLE
                        // statusCode is null, never 0, after the takeIf above, so the status line
                        // is formatted only when a code was passed.
                        if (statusCode != null) {
                            mTvStatusCode.text = getString(R.string.generic_error, statusCode, description)
                        }
                    }
                    errorStateImageView.setImageResource(R.drawable.tickets_icon_something_wrong)
                    mTvErrorMessage.setText(R.string.tickets_tmx_error_view_generic_error)
                    mBtnRetry.setText(R.string.tickets_tmx_error_view_button_try_again)
                }
                // Voided orders and past events with no tickets offer no retry, so the button is
                // hidden.
                NotificationInfoState.VOIDED_ORDER_ERROR -> {
                    errorStateImageView.setImageResource(R.drawable.tickets_icon_voided_tickets)
                    mTvErrorMessage.setText(R.string.tickets_tmx_error_view_voided_order_error)
                    mBtnRetry.visibility = View.GONE
                }
                NotificationInfoState.PAST_EVENT_EMPTY_TICKET -> {
                    errorStateImageView.setImageResource(R.drawable.tickets_icon_voided_tickets)
                    mTvErrorMessage.setText(R.string.tickets_tmx_error_view_past_event_empty_tickets)
                    mBtnRetry.visibility = View.GONE
                }
                // Branch order gives isUps priority over isFlashSeat, then mobile transfer, then
                // the normal booking text.
                NotificationInfoState.THIRD_PARTY_TICKET_STATE_COMPLETED -> {
                    // Holds a title string resource, or -1, which makes the title blank further
                    // down.
                    var titleResourceId: Int
                    // Falls back to "-" when no tracking number was passed.
                    val trackingNumber = bundle.getString(
                        NOTIFICATION_INFO_3PE_UPS_TRACKING_NUMBER,
                        "-"
                    )

                    // Defaults to an empty string, which matches neither web prefix, so
                    // modifySpannableString then adds no link over the tracking number.
                    val trackingUrl = bundle.getString(
                        NOTIFICATION_INFO_3PE_UPS_TRACKING_URL,
                        ""
                    )

                    val isFlashSeat =
                        bundle.getBoolean(NOTIFICATION_INFO_3PE_IS_FLASH_SEAT, false)
                    val isUps = bundle.getBoolean(NOTIFICATION_INFO_3PE_IS_UPS, false)
                    val messageResource: Int
                    if (isUps) {
                        titleResourceId = R.string.tickets_tracking_info
                        messageResource = R.string.tickets_tracking_information

                        stringBuilder.append(
                            getString(
                                R.string.tickets_third_party_ticket_notification_ups_complete_text, trackingNumber
                            )
                        )
                        // The tracking number itself is the link text, so it must appear verbatim
                        // in the formatted string appended just above.
                        urlMap.put(trackingNumber!!, trackingUrl!!)
                        modifySpannableString(stringBuilder, urlMap)
                    } else if (isFlashSeat) {
                        titleResourceId = R.string.tickets_more_info
                        messageResource = R.string.tickets_third_party_ticket_notification_flash_seats_complete_message
                        val linkOne = getString(R.string.tickets_third_party_ticket_notification_flash_seats_complete_link1)
                        val linkTwo = getString(R.string.tickets_third_party_ticket_notification_flash_seats_complete_link2)


                        stringBuilder.append(
                            getString(
                                R.string.tickets_third_party_ticket_notification_flash_seats_complete_text,
                                linkOne,
                                linkTwo
                            )
                        )

                        val helpCenterUrlTemplate =
                            if (isCurrentUserCanadian(bundle.getSerializable(NOTIFICATION_INFO_EVENT_SOURCE) as EventSource?))
                                "https://help.ticketmaster.ca/s/article/resale?language=FR"
                            else
                                "https://help.dranotix.com/s/article/resale"
                        // Turns the default locale into a language tag, for example en_CA becomes
                        // en-CA, which is then appended as the lang query value.
                        val locale = Locale.getDefault().toString().replace('_', '-')
                        val helpCenterUrl = "$helpCenterUrlTemplate?lang=$locale"
                        urlMap[linkOne] = "${LINK_PREFIX_APP}com.flashseats.v2"
                        urlMap[linkTwo] = helpCenterUrl
                        modifySpannableString(stringBuilder, urlMap)
                    }
                    else if (mIsMobileTransfer) {
                        var htmlString = bundle.getString(NOTIFICATION_INFO_DETAILS_TEXT, "")
                        messageResource = R.string.tickets_third_party_mobile_transfer_ticket_completed_more_info_title
                        titleResourceId = -1

                        val tmxNotificationViewHelper = TmxNotificationInfoViewHelper()
                        // Runs at least once; each pass takes a URL and link text from the helper,
                        // replaces htmlString with the helper's result, and stores the pair. The
                        // loop repeats while the result still contains the anchor prefix.
                        do {
                            val url = tmxNotificationViewHelper.getUrlFromDynamicString(htmlString)
                            val linkText = tmxNotificationViewHelper.getMessageLink(htmlString)
                            htmlString = tmxNotificationViewHelper.removeHtmlFromDynamicString(htmlString, linkText)
                            urlMap[linkText!!] = url!!

                        } while (htmlString!!.contains(LINK_TAG_PREFIX))

                        // The stripped text is appended first so the link texts found above can be
                        // located inside it.
                        stringBuilder.append(htmlString)

                        val link = getString(R.string.tickets_third_party_ticket_notification_flash_seats_complete_link2)
                        // A help-centre sentence follows after a blank line, with its own link
                        // added to the same map.
                        stringBuilder.append("\n\n").append(getString(R.string.tickets_third_party_mobile_transfer_completed_more_info_text, link))

                        urlMap[link] = getTicketNotificationHelpCenterUrl(bundle.getSerializable(NOTIFICATION_INFO_EVENT_SOURCE) as EventSource?)
                        modifySpannableString(stringBuilder, urlMap)
                    } else { //normal 3PE booking
                        titleResourceId = R.string.tickets_where_can_I_see_my_seat_info
                        messageResource = R.string.tickets_your_seat_info_is_on_the_pdf

                        stringBuilder.append(getString(R.string.tickets_your_seats_ready))
                    }

                    // The -1 set by the mobile-transfer branch clears the title instead of leaving
                    // an earlier one.
                    if (titleResourceId != -1) {
                        titleView?.setText(titleResourceId)
                    } else {
                        titleView?.text = ""
                    }

                    // Only the isUps branch gets the delivery icon; every other variant shares the
                    // ticket icon.
                    if (isUps) {
                        errorStateImageView.setImageResource(R.drawable.tickets_ups_delivery_icon)
                    } else {
                        errorStateImageView.setImageResource(R.drawable.tickets_ic_ticket_icon_bg)
                    }
                    mTvErrorMessage.setText(messageResource)
                    // adding spannable text to display a hyperlink in the UI
                    mTvErrorDetails.text = stringBuilder
                    // LinkMovementMethod is what makes the spans in the details text respond to
                    // taps.
                    mTvErrorDetails.movementMethod = LinkMovementMethod.getInstance()
                    mTvErrorDetails.setLinkTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tickets_tm_brand_blue
                        )
                    )
                    mTvErrorDetails.gravity = Gravity.START
                    mTvErrorDetails.visibility = View.VISIBLE
                    mBtnRetry.visibility = View.GONE
                }
                // Tickets are confirmed but not ready yet; flash-seat or isUps bookings get two
                // links and mobile transfers get one.
                NotificationInfoState.THIRD_PARTY_TICKET_STATE_CONFIRMED -> {
                    val isFlashSeat =
                        bundle.getBoolean(NOTIFICATION_INFO_3PE_IS_FLASH_SEAT, false)
                    val isUps = bundle.getBoolean(NOTIFICATION_INFO_3PE_IS_UPS, false)
                    // When isUps is true but isFlashSeat and mobile transfer are false, this text
                    // is built, yet the details line below shows the plain "once ready" string
                    // instead.
                    if (isFlashSeat || isUps) {
                        errorStateImageView.setImageResource(R.drawable.tickets_ic_ticket_icon_bg)

                        val linkOne = getString(R.string.tickets_third_party_ticket_progress_flash_seats_link1)
                        val linkTwo = getString(R.string.tickets_third_party_ticket_progress_flash_seats_link2)

                        stringBuilder.append(
                            getString(
                                R.string.tickets_third_party_ticket_progress_flash_seats_text,
                                linkOne,
                                linkTwo
                            )
                        )

                        val urlLink = getTicketNotificationHelpCenterUrl(
                            bundle.getSerializable(
                                NOTIFICATION_INFO_EVENT_SOURCE
                            ) as EventSource?
                        )

                        urlMap[linkOne] = "${LINK_PREFIX_APP}com.flashseats.v2"
                        urlMap[linkTwo] = urlLink
                        modifySpannableString(stringBuilder, urlMap)
                    } else if (mIsMobileTransfer) {
                        errorStateImageView.setImageResource(R.drawable.tickets_ic_ticket_icon_bg)

                        val link = getString(R.string.tickets_third_party_ticket_progress_flash_seats_link2)

                        stringBuilder.append(
                            getString(
                                R.string.tickets_third_party_mobile_transfer_ticket_progress_text,
                                link
                            )
                        )

                        val urlLink = getTicketNotificationHelpCenterUrl(
                            bundle.getSerializable(
                                NOTIFICATION_INFO_EVENT_SOURCE
                            ) as EventSource?
                        )

                        urlMap[link] = urlLink
                        modifySpannableString(stringBuilder, urlMap)
                    } else {
                        // Plain bookings get only the seat icon here; their texts are chosen by
                        // the shared code below.
                        errorStateImageView.setImageResource(R.drawable.tickets_seat_icon_bg)
                    }
                    // Title, details and message all pick the richer variant only for flash-seat
                    // or mobile-transfer cases.
                    titleView?.setText(
                        if (isFlashSeat || mIsMobileTransfer) R.string.tickets_more_info
                        else R.string.tickets_why_dont_I_have_a_seat
                    )
                    mTvErrorDetails.text =
                        if (isFlashSeat || mIsMobileTransfer) stringBuilder
                        else getString(R.string.tickets_once_ready_you_can_view_your_seat_number_on_the_ticket)
                    mTvErrorDetails.movementMethod = LinkMovementMethod.getInstance()
                    mTvErrorDetails.setLinkTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tickets_tm_brand_blue
                        )
                    )
                    mTvErrorDetails.gravity = Gravity.START
                    mTvErrorDetails.visibility = View.VISIBLE
                    mTvErrorMessage.setText(if (isFlashSeat || mIsMobileTransfer) R.string.tickets_third_party_ticket_progress_flash_seats_message else R.string.tickets_your_seats_are_on_the_way)
                    mBtnRetry.visibility = View.GONE
                }
                // Ticket delivery is still pending; the details text carries one help link for
                // each variant.
                NotificationInfoState.THIRD_PARTY_TICKET_STATE_TICKET_NOTIFICATION -> {
                    val isFlashSeat =
                        bundle.getBoolean(NOTIFICATION_INFO_3PE_IS_FLASH_SEAT, false)
                    val isUps = bundle.getBoolean(NOTIFICATION_INFO_3PE_IS_UPS, false)
                    var url = ""

                    // The link word is formatted into the sentence, and the same word becomes the
                    // map key, so the two must match for a span to be found.
                    if (isFlashSeat || isUps) {
                        url = getString(R.string.tickets_third_party_ticket_notification_flash_seats_link_text)

                        stringBuilder.append(
                            getString(
                                R.string.tickets_third_party_ticket_notification_flash_seats_text,
                                url
                            )
                        )

                        val helpCenterUrl = getTicketNotificationHelpCenterUrl(
                            bundle.getSerializable(
                                NOTIFICATION_INFO_EVENT_SOURCE
                            ) as EventSource?
                        )

                        // The lang value is added with an ampersand; for locale fr_CA this appends
                        // lang=fr-CA.
                        val locale = Locale.getDefault().toString().replace('_', '-')
                        val fullUrl = "${helpCenterUrl}&lang=$locale"

                        urlMap[url] = fullUrl
                        modifySpannableString(stringBuilder, urlMap)
                    } else if (mIsMobileTransfer) {
                        url = getString(R.string.tickets_third_party_mobile_transfer_delayed_link)

                        stringBuilder.append(
                            getString(
                                R.string.tickets_third_party_mobile_transfer_ticket_delayed_more_info_content,
                                url
                            )
                        )

                        val helpCenterUrl = getTicketNotificationHelpCenterUrl(
                            bundle.getSerializable(
                                NOTIFICATION_INFO_EVENT_SOURCE
                            ) as EventSource?
                        )

                        urlMap[url] = helpCenterUrl
                        modifySpannableString(stringBuilder, urlMap)
                    } else {
                        // Only this plain case sets the message text here; the other cases keep
                        // whatever message the layout holds.
                        mTvErrorMessage.setText(R.string.tickets_your_seats_are_on_the_way)
                        url =
                            getString(R.string.tickets_third_party_ticket_notification_state_message_second_part)

                        urlMap[url] = "http://www.dranotix.com/h/customer-service.html?tm_link=help_nav_4_contact"
                        stringBuilder.append(
                            getString(
                                R.string.tickets_third_party_ticket_notification_state_message_first_part,
                                url
                            )
                        )
                    }

                    mTvErrorDetails.text = stringBuilder
                    mTvErrorDetails.movementMethod = LinkMovementMethod.getInstance()
                    mTvErrorDetails.setLinkTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tickets_tm_brand_blue
                        )
                    )
                    mTvErrorDetails.gravity = Gravity.START
                    mTvErrorDetails.visibility = View.VISIBLE
                    // The title is only visible in tickets-list mode, where titleView exists.
                    titleView?.setText(if (isFlashSeat || mIsMobileTransfer) R.string.tickets_more_info else R.string.tickets_why_dont_I_have_a_seat)
                    errorStateImageView.setImageResource(
                        if (isUps) R.drawable.tickets_ticket_exclamation_grey_bg_icon
                        else R.drawable.tickets_ic_ticket_icon_bg
                    )
                    // Flash-seat bookings hide the message line and show only the details text.
                    mTvErrorMessage.visibility = if (isFlashSeat) View.GONE else View.VISIBLE
                    mBtnRetry.visibility = View.GONE
                }
                // Here the title goes to the activity itself rather than to the custom action bar
                // title.
                NotificationInfoState.RESALE_LIST_PRICE_INFO -> {
                    context.setTitle(R.string.tickets_about_ticket_sell_price)
                    mTvErrorDetails.visibility = View.VISIBLE
                    mTvErrorDetails.setText(R.string.tickets_buyers_fee_and_commission_explanation)
                    errorStateImageView.setImageResource(R.drawable.tickets_ic_ticket_icon_bg)
                    mTvErrorMessage.setText(R.string.tickets_buyers_fee_and_commission)
                    mBtnRetry.visibility = View.GONE
                }
                // The button is relabelled to log out, but presses still go through retryCallback
                // with this state.
                NotificationInfoState.OBSOLETE_MODERN_ACCOUNTS_LOGIN -> {
                    errorStateImageView.setImageResource(R.drawable.tickets_ticket_exclamation_grey_bg_icon)
                    mTvErrorMessage.setText(R.string.tickets_tmx_error_view_obsolete_modern_accounts_login)
                    mBtnRetry.setText(R.string.tickets_logout)
                }
                else -> { }
            }
        }

        // Set up for every state, including ones that hid the button.
        mBtnRetry.setOnClickListener {
            if (retryCallback != null) {
                mBtnRetry.visibility = View.GONE
                mRetryProgress.visibility = View.VISIBLE

                // The button is swapped for the progress indicator before the callback runs; only
                // REPLACE_WITH_EVENTS_FRAGMENT causes further action here.
                when (retryCallback?.invoke(mNotificationInfoState)) {
                    AfterAction.REPLACE_WITH_EVENTS_FRAGMENT -> replaceEventsFragment()
                    else -> { }
                }
            }
        }
    }

    /**
     * Names the team only when the login configuration has a team name plus either an attraction
     * or a venue id; for example, a team name with only a venue id still yields the team text.
     */
    private fun getZeroTicketsText(): String {
        val cm = ConfigManager.getInstance(activity)
        val loginConfiguration = cm.getLoginConfiguration(TMLoginApi.BackendName.ARCHTICS)

        return if (!loginConfiguration.sportTeamName.isNullOrEmpty()
            && (!loginConfiguration.attractionId.isNullOrEmpty() || !loginConfiguration.venueId.isNullOrEmpty())
        ) {
            getString(R.string.tickets_tmx_error_view_zero_tickets_error_team, loginConfiguration.sportTeamName)
        } else {
            getString(R.string.tickets_tmx_error_view_zero_tickets_error)
        }
    }

    /**
     * Decides which of two help-centre addresses the third-party links use.
     */
    private fun isCurrentUserCanadian(source: EventSource?): Boolean {
        val checkCountryResult = CountryHelper.isCountryMatches(context, "CA", source)
        // isCountryMatches returns COUNTRY_MATCH for a match and COUNTRY_ERROR when it cannot
        // tell; on COUNTRY_ERROR the device locale's country decides.
        return if (checkCountryResult != CountryHelper.COUNTRY_ERROR) {
            (checkCountryResult == CountryHelper.COUNTRY_MATCH)
        } else {
            Locale.getDefault().country.equals("CA", true)
        }
    }

    /**
     * setFragmentResult goes through the parent fragment manager, which fails when the fragment is
     * not attached, hence the isAdded check.
     */
    private fun replaceEventsFragment() {
        if (isAdded) {
            setFragmentResult("reset_event_fragment", bundleOf())
        }
    }

    /**
     * Turns the first occurrence of urlText into a tappable link with no underline.
     */
    private fun addSpannableWithUrl(stringBuilder: SpannableStringBuilder, urlText: String, url: String) {
        // Only the first match is linked, so repeated link text in one message gets a single span.
        val start: Int = stringBuilder.toString().indexOf(urlText)
        val end = start + urlText.length
        // Underscores become spaces, which keeps the length unchanged; for example "Help_Center"
        // becomes "Help Center", still 11 characters, so end stays valid after the replace.
        val linkWithoutUnderScore = urlText.replace("_", " ")
        stringBuilder.replace(start, end, linkWithoutUnderScore)

        val ss = object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The span covers the replaced text exactly, and the exclusive flags keep text inserted at
        // either edge out of the link.
        stringBuilder.setSpan(ss, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Applies each map entry in order: web targets become URL spans, app: targets become click
     * handlers, and any other target, such as an empty string, is skipped.
     */
    private fun modifySpannableString(stringBuilder: SpannableStringBuilder, urlMap: Map<String, String>) {
        urlMap.forEach { (urlText: String, link: String) ->
            if (link.startsWith(LINK_PREFIX_HTTP) || link.startsWith(LINK_PREFIX_HTTPS)) {
                addSpannableWithUrl(stringBuilder, urlText, link)
            } else if (link.startsWith(LINK_PREFIX_APP)) {
                // Four is the length of "app:", so "app:x.y" yields the id "x.y".
                val appId = link.substring(4)
                CommonUtils.addSpannableWithClick(stringBuilder, urlText) {
                    // The check runs at tap time, so installing the app after the screen opens
                    // still leads to a launch.
                    if (CommonUtils.isAppInstalled(requireContext(), appId)) {
                        // If app is installed, launch the app
                        CommonUtils.launchApplication(requireContext(), appId)
                    } else {
                        // If app is not installed, open Play Store
                        try {
                            // If no activity can handle the store page intent, the exception is
                            // caught and the tap has no visible effect.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Country rule shared by the confirmed and ticket-notification screens; the result is used as
     * the help-centre link target.
     */
    private fun getTicketNotificationHelpCenterUrl(source: EventSource?): String = if (isCurrentUserCanadian(source))
            "https://help.ticketmaster.ca/s/article/resale?language=FR"
        else
            "https://help.dranotix.com/s/article/resale"

    /**
     * Argument keys and values shared with callers that build the bundle for newInstance.
     */
    companion object {
        const val NOTIFICATION_INFO_STATE = "notification_info_state_key"
        const val ERROR_TYPE = "error_type_key"
        const val ERROR_TICKETS_LIST = "tickets_list_error"
        const val ERROR_DUAL_LOGIN = "dual_login_error"
        const val ERROR_EVENT_LIST = "event_list_error"
        const val NOTIFICATION_INFO_EVENT_SOURCE = "notification_info_event_source"
        const val NOTIFICATION_INFO_3PE_IS_MOBILE_TRANSFER = "notification_info_3pe_is_mobile_transfer"
        const val NOTIFICATION_INFO_DETAILS_TEXT = "notification_info_details_text"
        const val NOTIFICATION_INFO_3PE_IS_UPS = "notification_info_3pe_is_ups"
        const val NOTIFICATION_INFO_3PE_IS_FLASH_SEAT = "notification_info_3pe_is_flash_seat"
        const val NOTIFICATION_INFO_3PE_UPS_TRACKING_URL = "notification_info_3pe_ups_tracking_url"
        const val NOTIFICATION_INFO_3PE_UPS_TRACKING_NUMBER = "notification_info_3pe_ups_tracking_number"

        /**
         * Marks a remaining anchor tag in the mobile-transfer HTML and ends the extraction loop
         * once it is gone.
         */
        private const val LINK_TAG_PREFIX = "<a"
        /**
         * Marks an in-app target whose remainder is an application id.
         */
        private const val LINK_PREFIX_APP = "app:"
        private const val LINK_PREFIX_HTTPS = "https:"
        private const val LINK_PREFIX_HTTP = "http:"

        /**
         * Attaches the bundle only when it is non-null; without one, onViewCreated sets no content
         * and every error-type check in onCreateView is false.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): TmxNotificationInfoView {
            val fragment = TmxNotificationInfoView()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
