/*
 * A root-scoped singleton that asks the package manager which activities match an intent, passing
 * no flags. An empty list means no installed app can open it.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCActivityResolverUtil(private val application: Application) {

    /**
     * The activities of the installed apps that can handle the intent.
     */
    fun resolveActivities(intent: Intent): List<ResolveInfo> =
        application.packageManager.queryIntentActivities(intent, 0)
}
