/*
 * Supplies the Adobe environment file id by reading a string resource through the injected
 * Application each time the property is read.
 */
package com.stepstone.base.core.tracking

import android.app.Application
import app.strings3.AdobeAppIdProvider
import trackingconfig.R
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AdobeAppIdProviderImpl(private val application: Application) : AdobeAppIdProvider {

    override val environmentFileId: String
        get() = application.getString(R.string.adobe_environment_file_id)
}
