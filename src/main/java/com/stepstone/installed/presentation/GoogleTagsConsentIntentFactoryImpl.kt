/*
 * Serves the CompanyIntents contract by opening HarmonizedGoogleTagsConsentActivity with no
 * extras. It uses the application as context when none is given.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import com.stepstone.feature.resultlist.presentation.HarmonizedGoogleTagsConsentActivity
import javax.inject.Inject
import app.navigation.CompanyIntents

class GoogleTagsConsentIntentFactoryImpl @Inject constructor(
    private val application: Application
) : CompanyIntents {

    override fun createCompanyIntent(context: Context?) =
        Intent(context ?: application, HarmonizedGoogleTagsConsentActivity::class.java)
}
