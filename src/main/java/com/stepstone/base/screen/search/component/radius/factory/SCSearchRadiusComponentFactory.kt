/*
 * Builds the radius component for an activity from two values read off the injected
 * RemoteConfigStore at each call. The store must be injected before create runs, or the lateinit
 * access throws.
 */
package com.stepstone.base.screen.search.component.radius.factory

import android.app.Activity
import app.api.RemoteConfigStore
import com.stepstone.base.screen.search.component.radius.SCSearchRadiusComponent
import javax.inject.Inject

/**
 * Makes the search radius component with the radius values and the default radius of the
 * configuration.
 */
class SCSearchRadiusComponentFactory {

    @Inject
    lateinit var configRepository: RemoteConfigStore

    fun create(activity: Activity): SCSearchRadiusComponent =
        SCSearchRadiusComponent(activity, configRepository.experimentBuckets, configRepository.timeoutSeconds)
}
