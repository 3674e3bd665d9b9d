/*
 * Read-only account data; the two count getters turn a missing count into 0, so callers never
 * unbox null.
 */
package com.ixmerex.fan.model.snapsso;

import java.util.List;

/**
 * The signed-in user's account data: the schools it belongs to and its messaging state.
 */
public class SnapSSOUser {

    private List<String> associatedSchoolIds;
    private String messagingToken;
    private Integer messagingChannelCount;
    private Integer messagesUnreadCount;

    public List<String> getAssociatedSchoolIds() {
        return associatedSchoolIds;
    }

    public String getMessagingToken() {
        return messagingToken;
    }

    /**
     * Returns a boxed Integer that is never null: an unset count comes back as 0.
     */
    public Integer getMessagingChannelCount() {
        return messagingChannelCount == null ? 0 : messagingChannelCount;
    }

    /**
     * Same default, but unboxed to int.
     */
    public int getMessagesUnreadCountWithDefault() {
        return messagesUnreadCount == null ? 0 : messagesUnreadCount;
    }
}
