/*
 * Implements HelpIntents by opening SCSkillsActivity from the given context, with no extras or
 * flags added.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.skills.presentation.view.SCSkillsActivity
import app.navigation.HelpIntents
import javax.inject.Inject

class SCSkillsIntentFactoryImpl @Inject constructor() : HelpIntents {

    override fun createHelpScreenIntent(context: Context): Intent {
        return Intent(context, SCSkillsActivity::class.java)
    }
}
