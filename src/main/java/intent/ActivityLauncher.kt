/*
 * Checks whether an intent resolves to a system-only activity, and can start it pinned to the
 * first match. Both public methods share one query, which uses the long-flags overload on API 33
 * and up and the int overload below. If nothing matches, launch returns false and starts nothing.
 */
package intent

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

object ActivityLauncher {

    fun canHandle(context: Context, intent: Intent): Boolean {
        val handlingActivities = queryActivities(context, intent)
        return handlingActivities.isNotEmpty()
    }

    fun launch(context: Context, intent: Intent): Boolean {
        val handlingActivities = queryActivities(context, intent)
        return if (handlingActivities.isNotEmpty()) {
            val aInfo = handlingActivities[0].activityInfo
            // Sets the component on the caller's own intent, so startActivity goes straight to the
            // resolved system activity with no second resolution.
            intent.component = ComponentName(aInfo.packageName, aInfo.name)
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    private fun queryActivities(context: Context, intent: Intent) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.queryIntentActivities(
            intent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_SYSTEM_ONLY.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_SYSTEM_ONLY
        )
    }
}
