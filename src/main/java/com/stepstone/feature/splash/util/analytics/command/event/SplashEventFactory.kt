/*
 * Builds, as a singleton, a new tracking event for a failed one-click entry, each one given the
 * application.
 */
package com.stepstone.feature.splash.util.analytics.command.event

import android.app.Application
import javax.inject.Singleton
import oneclick.tracking.OcaEntryFailedTracking
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SplashEventFactory(private val application: Application) {

    fun createEvent() = OcaEntryFailedTracking(application)

}
