package com.app.vidiotrends.Util;

/**
 * Posted on the GlobalBus when a video was deleted, so the landscape lists reload.
 */
public class LandscapeEvent {
    /**
     * Free text for listeners; the bus delivers by event class, not by this text.
     */
    public final String message;

    public LandscapeEvent(String message) {
        this.message = message;
    }
}
