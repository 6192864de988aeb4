/*
 * Builds a lowercase user-agent string from the host app name resource, the stored environment and
 * the locale code, reading all three again on each call.
 */
package com.stepstone.base.util.volley

import android.content.res.Resources
import app.api.SettingsStore
import res.R
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import java.util.Locale

class SCHttpRequestUserAgentProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val resources: Resources,
    private val preferencesUtil: SettingsStore
) {
    fun buildUserAgent(): String {
        val hostAppName = resources.getString(R.string.settings_host_app_name)
        val environment = preferencesUtil.getEnvironment()
        // A blank environment yields no suffix, so no trailing underscore is left in the version
        // part.
        val suffix = if (environment.isNotBlank()) "_$environment" else ""
        // For app name Jobs, environment qa and locale code de this gives
        // android_jobs/240.0.0_qa/de; lowercasing uses the device's default locale.
        return "ANDROID_${hostAppName}/240.0.0$suffix/${localeUtil.getLocaleCode()}".lowercase(Locale.getDefault())
    }
}
