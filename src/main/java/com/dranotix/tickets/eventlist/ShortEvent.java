/*
 * Copies six values from a TmEvent at construction and exposes them read-only. A holder thus keeps
 * the event's ids, host orders, source, member id filter and series-child flag without keeping the
 * whole event.
 */
package com.dranotix.tickets.eventlist;

import java.util.List;

/**
 * What the ticket prefetch needs of an event: its ids, orders and source.
 */
public class ShortEvent {
    private final String eventId;
    private final String tapEventId;
    private final List<TmxEventListResponseBody.HostOrder> hostOrders;
    private final EventSource source;
    private final String memberIdFilter;
    private final boolean child;

    /**
     * Each getter of the event is called once here, so the values are those the event held at
     * construction.
     */
    public ShortEvent(TmxEventListResponseBody.TmEvent event) {
        eventId = event.getEventId();
        tapEventId = event.getTapEventId();
        hostOrders = event.getHostOrders();
        source = event.getSource();
        memberIdFilter = event.getMemberIdFilter();
        // isChild reports the event's isSeriesChild value.
        child = event.isSeriesChild();
    }

    public String getEventId() {
        return eventId;
    }

    public String getTapEventId() {
        return tapEventId;
    }

    public List<TmxEventListResponseBody.HostOrder> getHostOrders() {
        return hostOrders;
    }

    public EventSource getSource() {
        return source;
    }

    public String getMemberIdFilter() {
        return memberIdFilter;
    }

    public boolean isChild() {
        return child;
    }
}
