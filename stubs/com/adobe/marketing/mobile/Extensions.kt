// Stand-ins for the Adobe Experience Platform extensions (not served): registering one does nothing.
package com.adobe.marketing.mobile

import java.util.UUID

/**
 * Empty here, unlike the Adobe SDK, where registerExtension registers the extension with
 * MobileCore.
 */
object Analytics {
    @JvmStatic
    fun registerExtension() {
    }
}

object Lifecycle {
    @JvmStatic
    fun registerExtension() {
    }
}

object Signal {
    @JvmStatic
    fun registerExtension() {
    }
}

object UserProfile {
    @JvmStatic
    fun registerExtension() {
    }
}

object MobileServices {
    @JvmStatic
    fun registerExtension() {
    }

    @JvmStatic
    fun processGooglePlayInstallReferrerUrl(referrerUrl: String) {
    }
}

object Identity {
    /** One visitor id per installation run, made on the device. */
    private val experienceCloudId: String by lazy { UUID.randomUUID().toString().replace("-", "") }

    @JvmStatic
    fun registerExtension() {
    }

    @JvmStatic
    fun getExperienceCloudId(callback: AdobeCallback<String>) {
        callback.call(experienceCloudId)
    }
}
