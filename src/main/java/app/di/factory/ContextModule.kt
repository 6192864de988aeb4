/*
 * Supplies a singleton PlatformServices that pairs a new DeviceClock with resources read through
 * the injected Android Context.
 */
package app.di.factory

import android.content.Context
import platform.ContextResources
import platform.DeviceClock
import platform.PlatformServices
import javax.inject.Singleton

internal object ContextModule {

    @Singleton
    fun providePlatformServices(context: Context): PlatformServices = PlatformServices(
        clock = DeviceClock(),
        resources = ContextResources(context = context),
    )
}
