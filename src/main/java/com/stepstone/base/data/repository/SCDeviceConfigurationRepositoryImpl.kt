/*
 * Answers device capability queries from Android resources: a boolean resource decides tablet
 * versus phone, and an integer screen-type resource decides network availability.
 */
package com.stepstone.base.data.repository

import android.app.Application
import app.api.DeviceCapabilities
import app.resources.BooleanIds
import app.resources4.IntegerIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDeviceConfigurationRepositoryImpl @Inject constructor(
    application: Application
) : DeviceCapabilities {

    /**
     * Lazy, so the resources object is fetched on the first query and reused after that.
     */
    private val resources = lazy { application.resources }

    /**
     * True only when the screen type equals 2; any other value gives false.
     */
    override fun isNetworkAvailable(): Boolean = getScreenType() == 2

    override fun isTablet(): Boolean = resources.value.getBoolean(BooleanIds.sc_configuration_is_tablet)

    /**
     * Always the opposite of isTablet, so exactly one of the two is true.
     */
    override fun isPhone(): Boolean = !isTablet()

    fun getScreenType(): Int {
        return resources.value.getInteger(IntegerIds.sc_configuration_screen_type)
    }
}
