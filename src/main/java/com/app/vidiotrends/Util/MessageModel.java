package com.app.vidiotrends.Util;

/**
 * Posted on the GlobalBus when a reward claim went through.
 */
public class MessageModel {
    /**
     * Free text for listeners; the bus delivers by event class, not by this text.
     */
    public final String message;

    public MessageModel(String message) {
        this.message = message;
    }
}
