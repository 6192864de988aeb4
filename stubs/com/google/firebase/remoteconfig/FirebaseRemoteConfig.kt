// Stand-in for Firebase Remote Config (not served): no remote service; it serves the in-app defaults XML.
package com.google.firebase.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context?) {

    private val defaults = LinkedHashMap<String, String>()
    private var active: Map<String, String> = emptyMap()

    @Volatile
    private var settings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads the `<defaultsMap><entry><key/><value/></entry></defaultsMap>` resource. */
    @Synchronized
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        val parser = context?.resources?.getXml(resourceId) ?: return Tasks.forResult(null)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) defaults[key!!] = value.orEmpty()
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
        return Tasks.forResult(null)
    }

    /** There is no server to fetch from, so a fetch succeeds with nothing new. */
    fun fetch(): Task<Void> = Tasks.forResult(null)

    /** Makes the defaults the active values; true when that changed them. */
    @Synchronized
    fun activate(): Task<Boolean> {
        // A first activate after defaults were read returns true here; Firebase returns false when
        // no fetched values wait.
        val changed = active != defaults
        active = LinkedHashMap(defaults)
        return Tasks.forResult(changed)
    }

    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    @Synchronized
    fun getKeysByPrefix(prefix: String): Set<String> =
        (defaults.keys + active.keys).filterTo(LinkedHashSet()) { it.startsWith(prefix) }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = instance ?: FirebaseRemoteConfig(appContext()).also { instance = it }

        private fun appContext(): Context? =
            try {
                // Without an initialized FirebaseApp the stub runs without a context and reads no
                // defaults; Firebase's getInstance throws instead.
                FirebaseApp.getInstance().applicationContext
            } catch (e: IllegalStateException) {
                null
            }
    }
}
