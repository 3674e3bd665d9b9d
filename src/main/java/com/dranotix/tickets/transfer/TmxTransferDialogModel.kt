/*
 * Collects a ticket transfer's recipient and ticket selection, sends the transfer request and
 * tracks which tickets are being transferred. Callers set the contact through setContactName and
 * setEmailOrPhone, set selectedTickets and note, then call initiateTransfer. That call builds a
 * JSON body keyed on the first ticket's source, records transferringTickets and the recipient, and
 * queues a tagged request with backend token flags. A success body goes to handleTransferResponse,
 * which copies in the stored recipient, note and recipient type; a failure goes to
 * handleTransferErrorResponse, which clears transferringTickets and maps the status to an error. A
 * later transfer details response writes transfer ids onto transferringTickets, so it depends on a
 * prior successful initiateTransfer.
 */
package com.dranotix.tickets.transfer

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi.BackendName
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.mfa.MFATokenVerifier
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.util.PhoneNumberHelper
import com.dranotix.tickets.util.TransferUrlUtils
import java.util.regex.Pattern

class TmxTransferDialogModel(
    private val context: Context,
    private val emailPattern: Pattern,
    private val requestQueue: TmxNetworkRequestQueue,
    val eventTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
    private val transferDetailsRepo: TmxTransferDetailsRepo,
    private val userInfoManager: UserInfoManager,
    private val factories: Factories = Factories(
        configManagerFactory = { ConfigManager.getInstance(context) },
        tokenManagerFactory = { TokenManager.getInstance(context) },
    ),
) {
    // The factories run only on first access to configManager or tokenManager, through the lazy
    // delegates below.
    @StabilityInferred(parameters = 0)
    data class Factories(
        val configManagerFactory: () -> ConfigManager,
        val tokenManagerFactory: () -> TokenManager,
    )

    // Set in initiateTransfer from the first selected ticket's source and read by
    // handleTransferErrorResponse to choose which backend token to refresh; false until a transfer
    // starts.
    private var isArchticsRequest = false

    var note: String? = null

    var selectedTickets: List<TmxEventTicketsResponseBody.EventTicket>? = null

    // The subset of selectedTickets actually posted, chosen in createTransferPostBody; cleared on
    // an error response or by clearTransferringTickets.
    var transferringTickets: List<TmxEventTicketsResponseBody.EventTicket>? = null
        private set

    // Null until setEmailOrPhone runs; while null, createTransferPostBody drops the phone from the
    // recipient.
    private var transferRecipientType: TransferRecipientType? = null

    var selectedGroupKey: String? = null

    var transferInitiateResponseBody: TmxInitiateTransferResponseBody? = null
        private set

    var contactFirstName: String? = null
        private set
    var contactLastName: String? = null
        private set

    var contactEmail: String? = null
        private set

    var contactPhone: String? = null
        private set

    companion object {
        private const val UNAUTHORIZED_ERROR_CODE = 400
        private const val FORBIDDEN_ERROR_CODE = 403
        private const val DEFAULT_EMAIL = "noreply@transfers.example"
    }

    // Taken from the first selected ticket, so it is null when the selection is null or empty.
    val source: EventSource? get() = selectedTickets?.firstOrNull()?.source

    private val configManager by lazy { factories.configManagerFactory() }

    private val tokenManager by lazy { factories.tokenManagerFactory() }

    /**
     * Handle error response from transfer API
     * @param statusCode status code of the error response
     * @param error error response
     * @return TmxTransferError
     */
    fun handleTransferErrorResponse(statusCode: Int, error: String?): TmxTransferError {
        // Cleared first, so after a failure processTransferDetailsResponse and
        // getTransferDetailsArchtics have no tickets to act on.
        transferringTickets = null
        // A 400 whose body contains "Unauthorized" refreshes the token of the last request's
        // backend but still reports GENERIC; for example, a 400 after an Archtics transfer
        // refreshes the ARCHTICS token.
        return if (statusCode == UNAUTHORIZED_ERROR_CODE && error?.contains("Unauthorized") == true) {
            val backendName = if (isArchticsRequest) {
                BackendName.ARCHTICS
            } else {
                BackendName.HOST
            }
            TokenManager.getInstance(context).refreshAccessToken(backendName)
            TmxTransferError.GENERIC
        } else if (statusCode == FORBIDDEN_ERROR_CODE) {
            val isPhoneAu = configManager.isMfaEnabledForSource(source)
            if (isPhoneAu) {
                TmxTransferError.INVALID_DVT
            } else {
                TmxTransferError.GENERIC
            }
        } else {
            TmxTransferError.GENERIC
        }
    }

    /**
     * Handle response from transfer API
     * @param response response from transfer API
     */
    fun handleTransferResponse(response: String?) {
        // Needs a non-empty JSON body, because Gson yields null for null or empty input and the !!
        // then throws; malformed JSON throws JsonSyntaxException, which is not caught here.
        val responseBody = Gson().fromJson(response, TmxInitiateTransferResponseBody::class.java)
        // The recipient, note and recipient type come from the most recent createTransferPostBody
        // call and setters, so this must follow initiateTransfer for the same transfer.
        transferInitiateResponseBody = responseBody!!.copy(
            recipient = recipient,
            note = note,
            transferRecipientType = transferRecipientType
        )
    }

    /**
     * Starts transfer by queuing the network request
     * @param tmxNetworkRequestListener listener that will receive callbacks based on the network response
     * @param tmxNetworkRequestFactory function to instantiate InitiateTransferNetworkRequest
     * @return transfer post body
     */
    suspend fun initiateTransfer(
        tmxNetworkRequestListener: TmxNetworkRequestListener,
        tmxNetworkRequestFactory: (
            url: String,
            postBody: String?,
            listener: TmxNetworkRequestListener,
            context: Context,
            isMFAEnabled: Boolean,
            dvt: String?,
        ) -> TmxNetworkRequest = ::getNewInitiateTransferNetworkRequest,
    ): String? {
        // Returns null and queues nothing when the selection is null or empty; otherwise returns
        // the exact JSON body that was queued.
        return selectedTickets?.takeIf { it.isNotEmpty() }?.let { tickets ->
            val selectedTicket: TmxEventTicketsResponseBody.EventTicket =
                tickets.first()
            val transferPostBody = createTransferPostBody(tickets)
            // The MFA setting chooses both the URL variant and the flag handed to the request.
            val isMFAEnabled = configManager.isMfaEnabledForSource(source)
            val transferUrl = if (isMFAEnabled) {
                TransferUrlUtils.getTransferUrlForMfa(selectedTicket)
            } else {
                TransferUrlUtils.getTransferUrl(selectedTicket)
            }

            // getDVT suspends and is called whether or not MFA is enabled; its result is passed
            // along either way.
            val request = tmxNetworkRequestFactory(
                transferUrl,
                transferPostBody,
                tmxNetworkRequestListener,
                context,
                isMFAEnabled,
                getDVT()
            )
            // Recorded before queueing so that an error callback can pick the matching backend.
            isArchticsRequest = selectedTicket.source == EventSource.ARCHTICS
            // Each backend flag is enabled only when that backend's token is non-empty: HOST also
            // disables Archtics explicitly, MICROFLEX enables both host and Microflex, and other
            // sources keep the request's defaults.
            when (selectedTicket.source) {
                EventSource.HOST -> {
                    request.enableHostRequest(getHostAccessToken().isNotEmpty())
                    request.enableArchticsRequest(false)
                }

                EventSource.ARCHTICS -> {
                    request.enableArchticsRequest(getArchticsAccessToken().isNotEmpty())
                }

                EventSource.MICROFLEX -> {
                    request.enableHostRequest(getHostAccessToken().isNotEmpty())
                    request.enableMfxRequest(getMfxToken().isNotEmpty())
                }

                else -> {}
            }
            // The START_TRANSFER tag identifies this request within the queue.
            request.tag = RequestTag.START_TRANSFER
            requestQueue.addNewRequest(request)
            transferPostBody
        }
    }

    private fun getArchticsAccessToken(): String =
        tokenManager.getAccessToken(BackendName.ARCHTICS)

    private fun getHostAccessToken(): String =
        tokenManager.getAccessToken(BackendName.HOST)

    private fun getMfxToken(): String =
        tokenManager.getAccessToken(BackendName.MICROFLEX)

    // Fetches a DVT for the stored member id on every call; nothing is cached.
    private suspend fun getDVT(): String? =
        MFATokenVerifier()
            .getDVT(UserInfoManager.getInstance(context).memberId)

    /**
     * Return a network request that can be used to start a transfer of tickets
     * @param url transfer url
     * @param postBody transfer post body
     * @param listener listener that will receive callbacks based on the network response
     * @param context context
     * @param isMFAEnabled true if MFA is enabled
     * @param dvt token obtained from MFATokenVerifier
     * @return TmxNetworkRequest
     */
    private fun getNewInitiateTransferNetworkRequest(
        url: String,
        postBody: String?,
        listener: TmxNetworkRequestListener,
        context: Context,
        isMFAEnabled: Boolean,
        dvt: String?,

        ): TmxNetworkRequest {
        // The model's constructor userInfoManager is handed to the request.
        return InitiateTransferNetworkRequest(
            url = url,
            requestBody = postBody,
            tmxNetworkRequestListener = listener,
            context = context,
            isMfaEnabled = isMFAEnabled,
            dvt = dvt,
            userInfoManager = userInfoManager
        )
    }

    /**
     * Parses the transfer details response and sets the matching transfer id
     * on each transferring ticket, matched by seat, section and row labels
     */
    fun processTransferDetailsResponse(response: String) {
        // JSON syntax errors are swallowed, leaving every ticket's transfer id unchanged; ids are
        // written only when transferringTickets is non-null.
        try {
            val transferDetailsItemType =
                object : com.google.gson.reflect.TypeToken<List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>() {}.type
            val transferDetailsList =
                Gson().fromJson<List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>(
                    response,
                    transferDetailsItemType
                )
            transferringTickets?.let { tickets ->
                // Each ticket of every detail item is paired with its own item's transfer id.
                val ticketList = transferDetailsList
                    .flatMap { item -> item.tickets.orEmpty().map { it to item.transferId } }
                // Keys are seat-section-row: seat "12", section "A", row "3" gives "12-A-3". Each
                // key is compared case-insensitively with every transferring ticket, and all
                // matches receive the id, so a later detail entry overwrites an earlier one for
                // the same seat. A null label becomes the text "null" on both sides.
                ticketList.forEach { (ticket, transferId) ->
                    val seperator = "-"
                    val initiatedSeatNumber = "${ticket.seatLabel}$seperator" +
                            "${ticket.sectionLabel}$seperator${ticket.rowLabel}"
                    tickets.forEach { ticketData ->
                        val seatNumber = "${ticketData.mSeatLabel}$seperator" +
                                "${ticketData.mSectionLabel}$seperator${ticketData.mRowLabel}"
                        if (seatNumber.equals(initiatedSeatNumber, true)) {
                            ticketData.mTransferId = transferId
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
        }
    }

    /**
     * Requests the Archtics transfer details for the event of the
     * first transferring ticket
     */
    fun getTransferDetailsArchtics(
        tmxNetworkRequestListener: TmxNetworkRequestListener
    ) {
        // Nothing is requested when there are no transferring tickets or the first one lacks an
        // event id.
        transferringTickets?.firstOrNull()?.mEventId?.let { eventId ->
            transferDetailsRepo.getTransferDetailsArchtics(
                eventId,
                tmxNetworkRequestListener
            )
        }
    }

    /**
     * Create and returns the transfer post body form the data
     */
    private fun createTransferPostBody(tickets: List<TmxEventTicketsResponseBody.EventTicket>): String? =
        tickets.takeIf { it.isNotEmpty() }?.let {
            // The first ticket's source decides the source-specific fields for the whole batch.
            val selectedTicket = it.first()
            // orderToken and encodedOrderId are sent only for HOST tickets.
            val orderToken =
                if (selectedTicket.source == EventSource.HOST) selectedTicket.orderToken else null
            val encodedOrderId =
                if (selectedTicket.source == EventSource.HOST) selectedTicket.mEncodedOrderId else null
            // HOST and SPORTXR use the order id, ARCHTICS and MICROFLEX use the event id, and all
            // other sources use null; this value filters the tickets below.
            val orderId: String? = when (selectedTicket.source) {
                EventSource.HOST,
                EventSource.SPORTXR -> {
                    selectedTicket.mOrderId
                }

                EventSource.ARCHTICS,
                EventSource.MICROFLEX -> {
                    selectedTicket.mEventId
                }

                EventSource.THIRD_PARTY -> {
                    null
                }

                EventSource.THIRD_PARTY_PRIMARY -> {
                    null
                }

                EventSource.THIRD_PARTY_AGENT -> {
                    null
                }

                else -> {
                    null
                }
            }
            // Legacy seat ids exist only for HOST: the seat transfer ids of tickets whose order id
            // matches the first ticket's, ignoring case, with tickets lacking one skipped.
            val transferLegacySeatsList: ArrayList<String>? = when (selectedTicket.source) {
                EventSource.HOST -> {
                    tickets
                        .filter { ticket -> orderId.equals(ticket.mOrderId, ignoreCase = true) }
                        .mapNotNull { it.mSeatTransferId }
                        .toCollection(ArrayList())
                }

                EventSource.ARCHTICS,
                EventSource.MICROFLEX,
                EventSource.SPORTXR,
                EventSource.THIRD_PARTY,
                EventSource.THIRD_PARTY_AGENT,
                EventSource.THIRD_PARTY_PRIMARY,
                    -> {
                    null
                }

                else -> {
                    null
                }
            }
            // ARCHTICS takes the ticket ids of tickets sharing the first ticket's event id; every
            // other source, null included, takes the ids of all tickets without filtering.
            val transferTicketTokensList: ArrayList<String>? = when (selectedTicket.source) {
                EventSource.ARCHTICS -> {
                    tickets
                        .filter { ticket -> ticket.mEventId.equals(orderId, ignoreCase = true) }
                        .mapNotNull { it.mTicketId }
                        .toCollection(ArrayList())
                }

                null,
                EventSource.HOST,
                EventSource.MICROFLEX,
                EventSource.SPORTXR,
                EventSource.THIRD_PARTY,
                EventSource.THIRD_PARTY_AGENT,
                EventSource.THIRD_PARTY_PRIMARY,
                    -> {
                    tickets
                        .mapNotNull { it.mTicketId }
                        .toCollection(ArrayList())
                }
            }
            // Mirrors the filters above: ARCHTICS filters by event id and the rest by order id.
            // With a null orderId, Kotlin's nullable equals keeps exactly the tickets whose order
            // id is also null.
            transferringTickets = when (selectedTicket.source) {
                EventSource.ARCHTICS -> {
                    tickets.filter { ticket -> ticket.mEventId.equals(orderId, ignoreCase = true) }
                }

                null,
                EventSource.HOST,
                EventSource.MICROFLEX,
                EventSource.SPORTXR,
                EventSource.THIRD_PARTY,
                EventSource.THIRD_PARTY_AGENT,
                EventSource.THIRD_PARTY_PRIMARY,
                    -> {
                    tickets.filter { ticket -> orderId.equals(ticket.mOrderId, ignoreCase = true) }
                }
            }
            // Phone number validation and formatting should happen here
            // The phone is kept only for SMS recipients and is reformatted each time a body is
            // built; email or unknown recipient types clear it so it is not posted.
            contactPhone = when (transferRecipientType) {
                TransferRecipientType.RECIPIENT_TYPE_EMAIL -> {
                    null
                }
                // A null phone stays null; otherwise PhoneNumberHelper's result replaces the
                // stored value.
                TransferRecipientType.RECIPIENT_TYPE_SMS -> {
                    contactPhone?.let { phoneNumber ->
                        PhoneNumberHelper.validateAndFormatPhoneNumber(phoneNumber)
                    }
                }
                else -> {
                    null
                }
            }

            // Stored in the recipient field for handleTransferResponse. A null or empty email is
            // replaced by DEFAULT_EMAIL, so SMS recipients, whose contactEmail is "", still post
            // an email value.
            recipient = InitiateTransferPostBody.TransferRecipient(
                firstName = contactFirstName,
                lastName = contactLastName,
                email = if (contactEmail.isNullOrEmpty()) DEFAULT_EMAIL else contactEmail,
                phone = contactPhone
            )

            // isDisplayPrice is true only for ARCHTICS and null otherwise; default Gson omits null
            // fields, so absent values do not appear in the JSON.
            val post = InitiateTransferPostBody(
                eventId = selectedTicket.mEventId,
                orderToken = orderToken,
                encodedOrderId = encodedOrderId,
                seatTransferIds = transferLegacySeatsList,
                ticketIds = transferTicketTokensList,
                isDisplayPrice = if (selectedTicket.source == EventSource.ARCHTICS) true else null,
                note = note,
                recipient = recipient
            )
            val gson = GsonBuilder().disableHtmlEscaping().create()
            gson.toJson(post)
        }

    // Set only inside createTransferPostBody, so it stays null until a body has been built.
    private var recipient: InitiateTransferPostBody.TransferRecipient? = null

    // Uses empty strings rather than null, so a later body still falls back to DEFAULT_EMAIL;
    // transferRecipientType is left unchanged.
    fun resetContactDetails() {
        contactFirstName = ""
        contactLastName = ""
        contactEmail = ""
        contactPhone = ""
    }

    fun setContactName(firstName: String?, lastName: String?) {
        // This trim strips leading and trailing characters at or below a space, control characters
        // included; a null name becomes "".
        contactFirstName = firstName?.trim { it <= ' ' } ?: ""
        contactLastName = lastName?.trim { it <= ' ' } ?: ""
    }

    fun setEmailOrPhone(emailOrPhone: String) {
        // matches() requires the whole input to fit the pattern, and anything else is treated as a
        // phone number. The email branch leaves contactPhone as it was, but createTransferPostBody
        // nulls it for email recipients.
        if (emailPattern.matcher(emailOrPhone).matches()) {
            transferRecipientType = TransferRecipientType.RECIPIENT_TYPE_EMAIL
            contactEmail = emailOrPhone
        } else {
            transferRecipientType = TransferRecipientType.RECIPIENT_TYPE_SMS
            contactEmail = ""
            contactPhone = emailOrPhone
        }
    }

    // Compares the stored HOST member email with contactEmail, ignoring case.
    fun isRecipientEqualSender(): Boolean {
        val email = userInfoManager.getMemberInfoFromStorage(BackendName.HOST)?.email ?: ""
        return email.equals(contactEmail, true)
    }

    // Afterwards, processTransferDetailsResponse and getTransferDetailsArchtics do nothing until
    // the next initiateTransfer.
    fun clearTransferringTickets() {
        transferringTickets = null
    }
}
