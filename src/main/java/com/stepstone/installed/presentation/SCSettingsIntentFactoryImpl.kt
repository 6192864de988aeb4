/*
 * Builds the intent that opens the SCOptionsActivity screen from the given context, with no extras
 * or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity
import app.navigation.SettingsIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsIntentFactoryImpl : SettingsIntents {

    override fun createSettingsScreenIntent(context: Context): Intent {
        return Intent(context, SCOptionsActivity::class.java)
    }
}
