package com.app.vidiotrends.Util;

import android.os.Environment;

import app.model.AdSettings;
import app.model.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings: where its API server is, the array name its replies use, the settings the
 * server sent at start, and the status files read from the statuses folder.
 */
public class AppConfig {
    // A setting: this machine by default; the start and the tests point it at the stub server.
    public static String SERVER_URL = "http://localhost:8080/api.php";
    public static String jsonArrayName = "VIDEO_STATUS_APP";
    public static AppSettings appSettings;
    public static AdSettings adSettings;
    /**
     * Resolved once, when the class loads, under the external storage root.
     */
    public static File statusFolder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    /**
     * StatusDetail.handleClick replaces it as a whole each time it reads the folder.
     */
    public static List<File> statusFiles = new ArrayList<>();
}
