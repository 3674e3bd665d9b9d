/*
 * Read-only holder of one tickets-SDK setup, read through getters only; the consumer key sits one
 * level down in the nested Android object, and getAndroid() can return null, so that object needs
 * checking before the key is read.
 */
package com.ixmerex.fan.model.realm;

/**
 * A school's tickets-SDK setup: the SDK's consumer key for Android, the title and web page of the
 * ticketing, the concessions order page, and which of the SDK's extra modules are on.
 */
public class TicketmasterPresenceConfiguration {

    private Android android;
    private String title;
    private String url;
    private String venueConcessionsOrderUrl;
    /**
     * The module flags are primitive booleans, so any flag never set reads as false.
     */
    private boolean moreTicketActionsModuleEnabled;
    private boolean venueConcessionsModuleEnabled;
    private boolean venueDirectionsModuleEnabled;
    private boolean seatUpgradesModuleEnabled;
    private boolean invoiceModuleEnabled;

    public Android getAndroid() {
        return android;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVenueConcessionsOrderUrl() {
        return venueConcessionsOrderUrl;
    }

    public boolean isMoreTicketActionsModuleEnabled() {
        return moreTicketActionsModuleEnabled;
    }

    public boolean isVenueConcessionsModuleEnabled() {
        return venueConcessionsModuleEnabled;
    }

    public boolean isVenueDirectionsModuleEnabled() {
        return venueDirectionsModuleEnabled;
    }

    public boolean isSeatUpgradesModuleEnabled() {
        return seatUpgradesModuleEnabled;
    }

    public boolean isInvoiceModuleEnabled() {
        return invoiceModuleEnabled;
    }

    /**
     * Android-specific part of the setup; only the consumer key is kept.
     */
    public static class Android {

        private String consumerKey;

        public String getConsumerKey() {
            return consumerKey;
        }
    }
}
