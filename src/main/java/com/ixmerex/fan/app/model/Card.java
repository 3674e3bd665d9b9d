/*
 * Holds a card's ViewType, place subtype and title behind getters only; the class itself never
 * assigns them, so a default-constructed Card returns null from all three.
 */
package com.ixmerex.fan.app.model;

import com.ixmerex.fan.model.PlaceSubTypeEnum;

/**
 * A card on a feed: its kind, the kind of place it shows, and its title.
 */
public class Card {

    private ViewType viewType;
    private PlaceSubTypeEnum placeSubTypeEnum;
    private String title;

    public ViewType getViewType() {
        return viewType;
    }

    public PlaceSubTypeEnum getPlaceSubTypeEnum() {
        return placeSubTypeEnum;
    }

    public String getTitle() {
        return title;
    }
}
