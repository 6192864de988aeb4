/*
 * Thin singleton over the Facebook SDK that sends app events and toggles automatic collection; the
 * AppEventsLogger is created lazily from the injected Application on its first use.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FacebookAnalyticsApiWrapper(private val application: Application) {

    val logger by lazy {
        AppEventsLogger.newLogger(application)
    }

    fun disableLogging() {
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    fun logEvent2(eventName: String, parameters: Bundle) {
        logger.logEvent(eventName, parameters)
    }

    /**
     * One flag drives both automatic app event logging and advertiser ID collection, so the two
     * always switch together.
     */
    fun setAutoLogEnabled(b: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(b)
        FacebookSdk.setAdvertiserIDCollectionEnabled(b)
    }

}
