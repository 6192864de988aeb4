/*
 * Every read and write goes to one private SharedPreferences file. Every holder of the singleton
 * sees a new value at once, while apply() writes it to disk in the background. The logged-in flag
 * is written directly and also as a side effect of storing a login token, and getAccessToken reads
 * the login token. A missing value comes back as "" for tokens and lifetime and as null for the
 * rest.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.LoginSessionStore;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the signed-in session in private preferences: the login (access) token, the refresh token,
 * how the user signed in, the harmonised auth cookies with their expiry times and the legacy
 * credentials that are still migrated to tokens.
 */
@Singleton
public class SCSessionUtil implements LoginSessionStore {

    /**
     * clearSession clears this whole file, so any key added here is wiped with the session.
     */
    private static final String PREFERENCES_NAME = "session";
    private static final String KEY_LOGGED_IN = "loggedIn";
    private static final String KEY_LOGIN_TOKEN = "loginToken";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    /**
     * Holds whatever setTokenLifetime receives, stored as a string.
     */
    private static final String KEY_LOGIN_TIMESTAMP = "loginTimestamp";
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_HARMONIZED_ACCESS_TOKEN = "harmonizedAccessToken";
    private static final String KEY_HARMONIZED_ACCESS_EXPIRY = "harmonizedAccessExpiry";
    private static final String KEY_HARMONIZED_REFRESH_TOKEN = "harmonizedRefreshToken";
    private static final String KEY_HARMONIZED_REFRESH_EXPIRY = "harmonizedRefreshExpiry";

    private final SharedPreferences preferences;

    @Inject
    public SCSessionUtil(Application application) {
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        // Writes only the flag and leaves the stored token unchanged.
        preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    /**
     * The token that authorises requests; storing a blank one ends the session.
     */
    @Override
    public void setLoginToken(@NonNull String token) {
        // Token and flag go in one edit, so they are applied together. "abc" marks the session
        // open, while "  " trims to empty and closes it.
        preferences.edit()
                .putString(KEY_LOGIN_TOKEN, token)
                .putBoolean(KEY_LOGGED_IN, !token.trim().isEmpty())
                .apply();
    }

    @NonNull
    public String getLoginToken() {
        return preferences.getString(KEY_LOGIN_TOKEN, "");
    }

    /**
     * The access token sent as the Bearer authorization: the token stored at login.
     */
    @NonNull
    public String getAccessToken() {
        return getLoginToken();
    }

    @Override
    public void setRefreshToken(@NonNull String refreshToken) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @NonNull
    public String getRefreshToken() {
        return preferences.getString(KEY_REFRESH_TOKEN, "");
    }

    @Override
    public void setTokenLifetime(long tokenLifetime) {
        // The number is stored as its decimal string: 3600 becomes "3600", which getTokenExpiresIn
        // parses back.
        setTokenLifetime(String.valueOf(tokenLifetime));
    }

    public void setTokenLifetime(@NonNull String tokenLifetime) {
        preferences.edit().putString(KEY_LOGIN_TIMESTAMP, tokenLifetime).apply();
    }

    @NonNull
    public String getTokenLifetime() {
        return preferences.getString(KEY_LOGIN_TIMESTAMP, "");
    }

    /**
     * The token lifetime the server sent with the last token pair.
     */
    public void setTokenExpiresIn(long tokenExpiresIn) {
        setTokenLifetime(tokenExpiresIn);
    }

    public long getTokenExpiresIn() {
        try {
            // If no lifetime is stored yet, or the text is not numeric, the parse fails and 0 is
            // returned instead of an exception.
            return Long.parseLong(getTokenLifetime());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public void setLoginMethod(@Nullable LoginMethod loginMethod) {
        if (loginMethod == null) {
            // Removing the key, rather than storing a marker, makes getLoginType report null
            // again.
            preferences.edit().remove(KEY_LOGIN_TYPE).apply();
        } else {
            preferences.edit().putString(KEY_LOGIN_TYPE, loginMethod.name()).apply();
        }
    }

    /**
     * How the user signed in; null when unknown.
     */
    @Nullable
    public LoginMethod getLoginType() {
        String name = preferences.getString(KEY_LOGIN_TYPE, null);
        if (name == null) return null;
        try {
            // A stored name that matches no LoginMethod constant yields null instead of an
            // exception.
            return LoginMethod.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Nullable
    public String getUsername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    public void setUsername(@Nullable String username) {
        // A null argument removes the key in SharedPreferences, so getUsername returns null again;
        // setPassword works the same way.
        preferences.edit().putString(KEY_USERNAME, username).apply();
    }

    @Nullable
    public String getPassword() {
        return preferences.getString(KEY_PASSWORD, null);
    }

    public void setPassword(@Nullable String password) {
        preferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public void saveHarmonizedAccessToken(@NonNull String accessToken, long accessTokenExpirationTimeMillis) {
        // Token and expiry share one edit, so once it is applied a reader never sees one without
        // the other.
        preferences.edit()
                .putString(KEY_HARMONIZED_ACCESS_TOKEN, accessToken)
                .putLong(KEY_HARMONIZED_ACCESS_EXPIRY, accessTokenExpirationTimeMillis)
                .apply();
    }

    public void saveHarmonizedRefreshToken(@NonNull String refreshToken, long refreshTokenExpirationTimeMillis) {
        preferences.edit()
                .putString(KEY_HARMONIZED_REFRESH_TOKEN, refreshToken)
                .putLong(KEY_HARMONIZED_REFRESH_EXPIRY, refreshTokenExpirationTimeMillis)
                .apply();
    }

    @Nullable
    public String getHarmonizedAccessToken() {
        return preferences.getString(KEY_HARMONIZED_ACCESS_TOKEN, null);
    }

    @Nullable
    public String getHarmonizedRefreshToken() {
        return preferences.getString(KEY_HARMONIZED_REFRESH_TOKEN, null);
    }

    /**
     * Expiry time in epoch milliseconds; null when no token was stored.
     */
    @Nullable
    public Long getHarmonizedAccessExpiry() {
        // contains is checked first because getLong needs a default. A stored 0 still comes back
        // as 0, not null.
        return preferences.contains(KEY_HARMONIZED_ACCESS_EXPIRY) ? preferences.getLong(KEY_HARMONIZED_ACCESS_EXPIRY, 0L) : null;
    }

    @Nullable
    public Long getHarmonizedRefreshExpiry() {
        return preferences.contains(KEY_HARMONIZED_REFRESH_EXPIRY) ? preferences.getLong(KEY_HARMONIZED_REFRESH_EXPIRY, 0L) : null;
    }

    public void clearHarmonizedAuthorization() {
        // Only the access pair is removed, and the refresh token and its expiry stay.
        // clearHarmonizedRefresh removes that pair the same way.
        preferences.edit().remove(KEY_HARMONIZED_ACCESS_TOKEN).remove(KEY_HARMONIZED_ACCESS_EXPIRY).apply();
    }

    public void clearHarmonizedRefresh() {
        preferences.edit().remove(KEY_HARMONIZED_REFRESH_TOKEN).remove(KEY_HARMONIZED_REFRESH_EXPIRY).apply();
    }

    /**
     * Forgets every stored value of the session.
     */
    public void clearSession() {
        // Afterwards isLoggedIn is false, the token and lifetime getters return "", and the
        // remaining getters return null.
        preferences.edit().clear().apply();
    }
}
