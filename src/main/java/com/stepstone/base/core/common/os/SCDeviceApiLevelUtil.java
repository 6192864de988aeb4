/*
 * Both checks compare Build.VERSION.SDK_INT with Android 10 (API 29) and are exact complements.
 * From 29 on, needsStoragePermission is false and hasRecoverableSecurityException is true; below
 * 29 it is the reverse.
 */
package com.stepstone.base.core.common.os;

import android.os.Build;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the device's Android version allows, injected so that callers need not read the SDK level
 * themselves.
 */
@Singleton
public class SCDeviceApiLevelUtil {

    @Inject
    public SCDeviceApiLevelUtil() {
    }

    /**
     * Before Android 10 a download into the shared storage needs the storage permission; from 10
     * on it needs none.
     */
    public boolean needsStoragePermission() {
        // Example: a device on API 28 gets true here and false from
        // hasRecoverableSecurityException.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /**
     * From Android 10 on, the system may refuse a change to a shared file with a recoverable
     * security exception that asks the user for leave.
     */
    public boolean hasRecoverableSecurityException() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
