package com.app.vidiotrends.Util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Every request starts as this object turned into JSON; encrypt encodes the finished JSON the way
 * the server reads its "data" parameter: Base64 of the UTF-8 bytes, on one line.
 */
public class Encryptor {
    /**
     * NO_WRAP leaves out the line breaks the default flag adds every 76 characters, so the value
     * stays on one line.
     */
    public static String encrypt(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
