package com.app.vidiotrends.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide event bus that screens post to and listen on.
 */
public class GlobalBus {
    /**
     * Hands back the library's process-wide default, so every caller posts to and listens on one
     * bus.
     */
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
