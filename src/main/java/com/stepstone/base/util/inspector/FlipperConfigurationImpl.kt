/*
 * Meets the FlipperConfiguration contract by logging the application's package name at info level
 * when install runs; it connects nothing and keeps no state.
 */
package com.stepstone.base.util.inspector

import android.app.Application
import com.stepstone.installed.util.FlipperConfiguration
import logging.Logger

/**
 * Stand-in for the desktop inspector connection: the inspector SDK and its desktop host are not
 * part of this build, so installing it only records that the debug build asked for it.
 */
class FlipperConfigurationImpl : FlipperConfiguration {

    override fun install(application: Application) {
        Logger.info("Debug inspector requested for %s; no inspector host in this build", application.packageName)
    }
}
