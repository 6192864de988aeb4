/*
 * Implementations get the running Application through install, and hook the inspector into it.
 */
package com.stepstone.installed.util

import android.app.Application

/**
 * Connects the app to the desktop debugging inspector; installed only in builds that are not
 * release builds.
 */
interface FlipperConfiguration {
    fun install(application: Application)
}
