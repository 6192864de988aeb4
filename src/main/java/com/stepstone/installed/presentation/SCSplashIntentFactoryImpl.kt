/*
 * Implements ProfileCompletionIntents with a plain intent to SCSplashActivity from the given
 * context, carrying no extras or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.splash.presentation.view.SCSplashActivity
import app.navigation.ProfileCompletionIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCSplashIntentFactoryImpl : ProfileCompletionIntents {

    override fun createProfileCompletionIntent(context: Context): Intent {
        return Intent(context, SCSplashActivity::class.java)
    }
}
