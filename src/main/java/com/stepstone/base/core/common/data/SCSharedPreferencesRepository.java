/*
 * Wraps one SharedPreferences file in typed getters and setters. Every read returns the stored
 * value or the caller's default. Every write, removal or clear takes effect in memory at once and
 * is saved to disk in the background through apply(). Several method pairs are aliases that end in
 * the same call, so any of them reads or writes the same key.
 */
package com.stepstone.base.core.common.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's key-value settings, kept in its default shared preferences. Reads give the default
 * when the key holds no value.
 */
@Singleton
public class SCSharedPreferencesRepository {

    private final SharedPreferences preferences;

    @Inject
    public SCSharedPreferencesRepository(Application application) {
        // The file name is the package name plus "_preferences", the name Android gives the
        // default preferences, so this reads and writes the same file as PreferenceManager's
        // default preferences.
        preferences = application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false here, the same as isFlagSet.
        return getBoolean(key, false);
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /**
     * True when the flag was set to true.
     */
    public boolean isFlagSet(String key) {
        return getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public String getString(String key, String defaultValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // rather than returning the default. The same holds for the other getters.
        return preferences.getString(key, defaultValue);
    }

    /**
     * The stored text, or null.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * The stored text, or an empty one.
     */
    public String getStringValue(String key) {
        return getString(key, "");
    }

    public void putString(String key, String value) {
        // A null value removes the key, because SharedPreferences treats putString with null as a
        // removal.
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clearAll() {
        // Removes every key in this file, including keys written by other code through the same
        // preferences.
        preferences.edit().clear().apply();
    }
}
