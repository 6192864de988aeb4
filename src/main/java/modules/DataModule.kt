/*
 * Turns the user, debug and system settings passed in into the AppConfig that AppConfigFactory
 * provides.
 */
package modules

import android.content.Context
import android.net.Uri
import app.config.ClientIdProvider
import app.config.EnvironmentConfig
import app.resources4.DebugFlags
import app.version.Labeled
import config.AppConfig
import res.R

/**
 * Builds the app's backend configuration from the stored settings.
 */
class DataModule {

    /**
     * The main API is the host chosen in the debug settings when one is set, else the facade host
     * of the stored site; the older facade is the chosen host too, else the build's default host
     * (as HostProvider's fallback host).
     */
    fun provideAppConfig(
        context: Context,
        systemInfo: Labeled,
        userSettings: EnvironmentConfig,
        debugSettings: ClientIdProvider,
    ): AppConfig {
        // The stored site value; it is kept as siteName and also formatted into the facade host.
        val site = userSettings.getBaseUrl()
        // ifBlank also treats a whitespace-only value as unset, so only a non-blank getClientId()
        // result overrides the formatted host.
        val apiUrl = debugSettings.getClientId().ifBlank {
            String.format(context.getString(R.string.harmonised_facade_host), site)
        }
        // Same override value as apiUrl, but when blank it falls back to default_host rather than
        // the site-specific host.
        val secondaryFacadeUrl = debugSettings.getClientId().ifBlank { context.getString(R.string.default_host) }
        return AppConfig(
            apiUrl = apiUrl,
            authUrl = apiUrl,
            ssoUrl = apiUrl,
            publicUrl = apiUrl,
            secondaryFacadeUrl = secondaryFacadeUrl,
            secondaryBaseUrl = secondaryFacadeUrl.substringBefore(FACADE_SEGMENT),
            facadePath = secondaryFacadeUrl.substringAfter(FACADE_SEGMENT, ""),
            legacyAuthCookieName = LEGACY_AUTH_COOKIE,
            serviceId = userSettings.getApiKey(),
            name = context.applicationInfo.loadLabel(context.packageManager).toString(),
            siteName = site,
            authHost = Uri.parse(apiUrl).host.orEmpty(),
            environment = if (DebugFlags.IS_DEBUG_VERSION) "debug" else "production",
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            language = systemInfo.label,
        )
    }

    private companion object {
        // The older facade's URL is its host root, this segment and the facade's version path.
        const val FACADE_SEGMENT = "naps-facade/"
        /**
         * Handed on unchanged as legacyAuthCookieName.
         */
        const val LEGACY_AUTH_COOKIE = "AuthLegacy"
    }
}
