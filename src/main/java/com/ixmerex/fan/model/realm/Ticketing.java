/*
 * The list starts empty, so a Ticketing created with new has no configurations rather than a null
 * list.
 */
package com.ixmerex.fan.model.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A school's ticketing: its tickets-SDK configurations (none when the school has no ticketing).
 */
public class Ticketing {

    private List<TicketmasterPresenceConfiguration> ticketmasterPresenceConfigurations = new ArrayList<>();

    public List<TicketmasterPresenceConfiguration> getTicketmasterPresenceConfigurations() {
        return ticketmasterPresenceConfigurations;
    }
}
