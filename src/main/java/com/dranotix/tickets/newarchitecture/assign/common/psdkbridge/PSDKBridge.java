/*
 * Being Java, its getters read from Kotlin as properties, such as currentUser and
 * assignFlowEnabled. getStringResource takes a resource id plus varargs format arguments.
 */
package com.dranotix.tickets.newarchitecture.assign.common.psdkbridge;

import retrofit2.Retrofit;

/**
 * What the assign feature needs of the tickets SDK that hosts it; the events screen hands it in.
 */
public interface PSDKBridge {
    CurrentUser getCurrentUser();

    String getStringResource(int resId, Object... formatArgs);

    int getBrandingColor();

    String getEventDetailsDescription(Object date);

    Retrofit getRetrofit();

    String getAssignFlowLearnMoreURL();

    boolean getAssignFlowEnabled();

    void openTicketsScreenByEvent(String eventId);
}
