/*
 * Enumerates the five item kinds that Card and Notification carry to say what an item is.
 */
package com.ixmerex.fan.app.model;

/**
 * The kinds of items a screen or card can show.
 */
public enum ViewType {
    GAME, TEAM, NEWS, PROMOTION, PLACE
}
