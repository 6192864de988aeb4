/*
 * Opens named private SharedPreferences files through the application context.
 */
package platform

import android.content.Context
import android.content.SharedPreferences

/**
 * Access to the app's own storage, always through the application context so no screen is held.
 */
class ContextResources(context: Context) {
    /**
     * Falls back to the given context itself when applicationContext is null.
     */
    private val appContext: Context = context.applicationContext ?: context

    fun privatePreferences(name: String): SharedPreferences =
        appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
}
