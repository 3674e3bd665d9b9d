/*
 * Declares the analytics calls: screen and event tracking, login and logout, transfer and posting
 * actions, barcode rendering, screenshots and time sync. It also covers setup through the API key
 * and batch size, plus clearCache and forceSend. Every call returns Unit, so no tracking result
 * ever reaches the caller.
 */
package com.dranotix.tickets.eventanalytic

import com.dranotix.tickets.login.TMLoginApi

/**
 * The SDK's analytics calls.
 */
interface AnalyticsApi {
    fun trackTicketDetails(eventId: String)
    fun trackEntryMethod(eventId: String, entryType: AnalyticsConstants.EntryType)
    fun clearCache()
    fun forceSend()
    fun setApiKey(consumerKey: String)
    fun setBatchSize(batchSize: Int)
    fun trackAccountDetails(accountDetails: AnalyticsConstants.AccountDetails)
    fun trackDatetimeChanged()
    fun trackDevice()
    fun trackEventDetails(eventDetails: AnalyticsConstants.EventDetails)
    fun trackLogin(type: TMLoginApi.BackendName, teamClientId: String, success: Boolean)
    fun trackLogout(email: String, backendName: TMLoginApi.BackendName)
    /**
     * syncSucceeded and hasNetworkAccess are passed separately, so a failed sync can be told apart
     * from having no network.
     */
    fun trackNtpTimeSync(serverPool: String, syncSucceeded: Boolean, hasNetworkAccess: Boolean, offset: Long)
    fun trackPostingCancelled(ticketsNumber: Int, postingId: String)
    fun trackPostingEdit(postingDetails: AnalyticsConstants.PostingDetails)
    fun trackPostingInitiated(postingDetails: AnalyticsConstants.PostingDetails)
    fun trackTransferInit(ticketsNumber: Int)
    fun trackTransferCancel(ticketsNumber: Int)
    fun trackWallet(eventId: String)
    fun trackSecureViewNotRefreshed()
    fun renderBarcode(isFirstTime: Boolean, ticketId: String?, eventId: String?)
    fun screenshotTaken()
}
