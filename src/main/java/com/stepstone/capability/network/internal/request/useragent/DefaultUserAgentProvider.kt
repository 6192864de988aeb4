/*
 * Builds the user agent header from app info: a lowercase platform and app id pair, the app
 * version and the install id. For example, an app id "Jobs" gives the identifier "android_jobs".
 */
package com.stepstone.capability.network.internal.request.useragent

import appconfig.AppInfo
import appconfig.NetworkConfig
import com.stepstone.capability.network.internal.request.TokenProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import app.network.headers.RequestHeaderProvider
import useragent.UserAgentHeader

@Singleton
class DefaultUserAgentProvider @Inject constructor(
        private val tokenProvider: TokenProvider,
        private val networkConfig: NetworkConfig,
        val appConfig: AppInfo
) : RequestHeaderProvider {
    override suspend fun provideHeader(): UserAgentHeader {
        // Locale.ROOT keeps lowercasing independent of the device language, so a letter such as
        // "I" is not turned into a dotless form under a Turkish locale.
        val applicationIdentifier: String = "ANDROID".lowercase(Locale.ROOT) + "_" + (appConfig.appId().lowercase(Locale.ROOT))
        val applicationVersion: String = appConfig.appVersion()
        val applicationInstallId: String = appConfig.installId()
        return UserAgentHeader(applicationIdentifier, applicationVersion, applicationInstallId)
    }
}
