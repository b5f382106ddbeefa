package com.app.vidiotrends.Util;

/**
 * Posted on the GlobalBus when a favourite was added or removed.
 */
public class FavoriteEvent {
    /**
     * Free text for listeners; the bus delivers by event class, not by this text.
     */
    public final String message;

    public FavoriteEvent(String message) {
        this.message = message;
    }
}
