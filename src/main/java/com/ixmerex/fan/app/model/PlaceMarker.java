/*
 * Extends BaseMarker with a place id and place subtype behind getters, while the marker's name
 * still comes from BaseMarker.getName.
 */
package com.ixmerex.fan.app.model;

import com.ixmerex.fan.model.PlaceSubTypeEnum;

/**
 * A map marker for a place, with the place's id and kind.
 */
public class PlaceMarker extends BaseMarker {

    private String placeId;
    private PlaceSubTypeEnum placeType;

    public String getPlaceId() {
        return placeId;
    }

    public PlaceSubTypeEnum getPlaceType() {
        return placeType;
    }
}
