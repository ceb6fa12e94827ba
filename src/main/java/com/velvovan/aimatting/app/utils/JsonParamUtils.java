/*
 * Helpers for request parameters: a JSON string built from parallel arrays, plus fixed or
 * device-derived values such as Settings.Secure ANDROID_ID and Build.MODEL.
 */
package com.velvovan.aimatting.app.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.JsonObject;

public class JsonParamUtils {

    /**
     * A JSON object of keys[i] to values[i].
     */
    public static String buildJson(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        // keys drives the loop, so extra values are ignored and too few values throw
        // ArrayIndexOutOfBoundsException. A repeated key keeps its last value: keys {a,a} with
        // values {1,2} gives {"a":"2"}.
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], values[i]);
        }
        return json.toString();
    }

    public static String getKey(String key) {
        return key;
    }

    public static String getAppName() {
        return "Ai智能抠图软件";
    }

    public static String getClientId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }
}
