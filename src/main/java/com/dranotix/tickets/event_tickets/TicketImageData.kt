/*
 * Holds the values used when drawing a ticket image, and picks one promoter branding logo URL from
 * the optional branding object.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * Because this is a data class, the generated equals and hashCode also cover the private
 * promoterBranding value.
 */
data class TicketImageData(val isBrandingTicket: Boolean,
                           val eventName: String?,
                           val eventDescription: String?,
                           val eventImage: String?,
                           val sponsorImage: String?,
                           val thirdPartyOrderState: TmxSingleTicketPresenter.ThirdPartyOrderState?,
                           @JvmField val showTMVerifiedLogo: Boolean?,
                           val isStreamingEvent: Boolean?,
                           private val promoterBranding: TmxEventListResponseBody.PromoterBranding?) {

    /**
     * Returns brandedUrl3 if it is not null, else brandedUrl2, else brandedUrl1, and returns null
     * when there is no branding object. For example, branding with only brandedUrl2 and
     * brandedUrl1 set yields brandedUrl2.
     */
    val promoterBrandingLogo: String?
        get() {
            var promoterBrandingLogo: String? = null
            if(promoterBranding != null)
                promoterBrandingLogo = promoterBranding.brandedUrl3;
            var promoterBrandingLogo2: String? = null
            if(promoterBranding != null)
                promoterBrandingLogo2 = promoterBranding.brandedUrl2;
            if (promoterBrandingLogo != null) {
                return promoterBrandingLogo
            } else return if (promoterBrandingLogo2 != null) {
                promoterBrandingLogo2
            } else promoterBranding?.brandedUrl1
        }
}
