/*
 * Maps permission names, returning a manifest name as it is, and reads the app's notification
 * setting through NotificationManagerCompat.
 */
package app.permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The names under which permissions are asked for; a permission declared in the manifest is asked
 * for under its manifest name.
 */
object PermissionType {

    /**
     * Identity mapping: "android.permission.CAMERA" goes in and comes back unchanged.
     */
    @JvmStatic
    fun fromManifestPermission(manifestPermission: String): String = manifestPermission

    /**
     * True when the user lets the app post notifications.
     */
    @JvmStatic
    fun isPushAccepted(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * True when the user has turned notifications for the app off, so no push can be shown.
     */
    @JvmStatic
    fun isPushUnavailable(context: Context): Boolean = !isPushAccepted(context)
}
