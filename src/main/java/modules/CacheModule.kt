/*
 * Module that builds the JobAdEventSource from the app's resources; JobAdEventSourceFactory calls
 * it.
 */
package modules

import android.content.res.Resources
import events.JobAdEventSource

/**
 * Provides the upload settings source of the application component.
 */
class CacheModule {
    fun provideJobAdEventSource(resources: Resources): JobAdEventSource = JobAdEventSource(resources)
}
