/*
 * Implements ContentPageIntents by opening CompanyHubActivity, with the page URL and title stored
 * as extras under url and pageTitle.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.listingscreen.presentation.companyhub.CompanyHubActivity
import javax.inject.Singleton
import app.navigation.ContentPageIntents
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCCompanyHubIntentFactoryImpl : ContentPageIntents {

    override fun createContentPageIntent(context: Context, pageUrl: String, pageTitle: String) =
        Intent(context, CompanyHubActivity::class.java).apply {
            // Both values are written as given; the URL is not checked here.
            putExtra("url", pageUrl)
            putExtra("pageTitle", pageTitle)
        }
}
