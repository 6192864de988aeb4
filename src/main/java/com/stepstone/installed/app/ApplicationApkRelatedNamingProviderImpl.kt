/*
 * Answers the StringSource label queries for the installed app: the first label is read from a
 * string resource through the injected Application, and the other two are fixed literals.
 */
package com.stepstone.installed.app

import android.app.Application
import featuretoggles.StringSource
import javax.inject.Singleton
import app.strings4.StringIds
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApplicationApkRelatedNamingProviderImpl(private val application: Application) : StringSource {
    override fun getLabelOne(): String = application.getString(StringIds.registration_app_name)
    override fun getLabelTwo(): String = "com.turijobs"
    override fun getLabelThree(): String = "com.turijobs.files"
}
