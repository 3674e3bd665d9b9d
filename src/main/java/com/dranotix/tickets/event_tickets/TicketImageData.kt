package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody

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
     * Picks the first non-null of brandedUrl3, then brandedUrl2, then brandedUrl1; null when
     * promoterBranding is null or all three are null.
     */
    val promoterBrandingLogo: String?
        get() {
            val promoterBranding1 = this.promoterBranding
            val promoterBranding2 = this.promoterBranding
            val promoterBranding3 = this.promoterBranding
            var promoterBrandingLogo: String? = null
            if(promoterBranding3 != null)
                promoterBrandingLogo = promoterBranding3.brandedUrl3;
            var promoterBrandingLogo2: String? = null
            if(promoterBranding2 != null)
                promoterBrandingLogo2 = promoterBranding2.brandedUrl2;
            // brandedUrl3 wins over brandedUrl2 even when both are set, so the order of these
            // checks fixes the precedence.
            if (promoterBrandingLogo != null) {
                return promoterBrandingLogo
            } else return if (promoterBrandingLogo2 != null) {
                promoterBrandingLogo2
            } else promoterBranding1?.brandedUrl1
        }
}
