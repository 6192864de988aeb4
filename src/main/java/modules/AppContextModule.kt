/*
 * Dagger module exposing the application's Resources, read from the injected context, to the
 * graph.
 */
package modules

import android.content.Context
import android.content.res.Resources

/**
 * Provides what the application component takes from the application context.
 */
class AppContextModule {
    fun provideResources(context: Context): Resources = context.resources
}
