/*
 * Moves the user on from country settings. It either shows the confirmation dialog for a picked
 * country on the activity's fragment manager, or starts a home screen and finishes the current
 * activity.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory
import app.navigation.MainNavigationIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCCountrySettingsNavigator(
    private val activity: SCActivity,
    private val countryConfirmationFragmentFactory: SCCountryConfirmationFragmentFactory,
    private val homeIntentFactory: MainNavigationIntents
) {

    fun showCountryConfirmation(selectedCountryCode: String) {
        // A new dialog is created and shown with an empty tag on every call.
        countryConfirmationFragmentFactory.create(selectedCountryCode).show(activity.supportFragmentManager, "")
    }

    fun navigateToHome(intent: Intent?) {
        // An intent supplied by the caller wins; when it is null, the default home intent is built
        // from this activity.
        activity.startActivityAndFinish(intent ?: homeIntentFactory.createHomeIntent(activity))
    }
}
