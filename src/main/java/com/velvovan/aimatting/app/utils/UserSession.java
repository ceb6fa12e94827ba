/*
 * Every accessor opens the "user_session" preferences file through AppDelegate's context, so that
 * context must be available before any call. Writes use apply(), which updates the in-memory
 * values at once and writes to disk in the background, so a read right after a set sees the new
 * value. Sign-in data is four string keys that logout clears together; the advert switch and the
 * privacy agreement live in the same file but survive logout.
 */
package com.velvovan.aimatting.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvovan.aimatting.app.AppDelegate;

/**
 * The signed-in user, the advert switch and the privacy agreement, kept in SharedPreferences so
 * they survive a restart.
 */
public class UserSession {

    private static SharedPreferences prefs() {
        return AppDelegate.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user's id, null when no one is signed in.
     */
    public static String getUser() {
        return getUserId();
    }

    public static String getUserId() {
        return prefs().getString("userId", null);
    }

    public static void setUserId(String userId) {
        prefs().edit().putString("userId", userId).apply();
    }

    public static String getUserName() {
        return prefs().getString("userName", null);
    }

    public static void setUserName(String userName) {
        prefs().edit().putString("userName", userName).apply();
    }

    public static String getAvatar() {
        // The avatar is read from the key userIcon, which setUserIcon writes.
        return prefs().getString("userIcon", null);
    }

    public static void setUserIcon(String userIcon) {
        prefs().edit().putString("userIcon", userIcon).apply();
    }

    public static void setLoginTime(String loginTime) {
        prefs().edit().putString("loginTime", loginTime).apply();
    }

    public static void logout() {
        // advertControl and privacyAgreement are left in place, so an agreement recorded before
        // sign-out still holds after it.
        prefs().edit().remove("userId").remove("userName").remove("userIcon").remove("loginTime").apply();
    }

    public static void setAdvertControl(int status) {
        prefs().edit().putInt("advertControl", status).apply();
    }

    public static int getAdStatus() {
        // Returns 0 when setAdvertControl has never been called.
        return prefs().getInt("advertControl", 0);
    }

    /**
     * When the user agreed to the user agreement and privacy policy, null if never.
     */
    public static String getPrivacyAgreement() {
        return prefs().getString("privacyAgreement", null);
    }

    public static void setPrivacyAgreement(String agreedAt) {
        prefs().edit().putString("privacyAgreement", agreedAt).apply();
    }
}
