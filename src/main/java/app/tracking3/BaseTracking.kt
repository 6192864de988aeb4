/*
 * An abstract AnalyticsEvent base that adds nothing, giving subclasses a shared parent type.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent

abstract class BaseTracking(
    application: Application
) : AnalyticsEvent(application)
