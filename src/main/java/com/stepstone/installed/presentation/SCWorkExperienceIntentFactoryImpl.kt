/*
 * Implements OnboardingIntents with a plain intent to WorkExperienceActivity from the given
 * context, carrying no extras or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity
import app.navigation.OnboardingIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCWorkExperienceIntentFactoryImpl : OnboardingIntents {

    override fun createOnboardingIntent(context: Context): Intent {
        return Intent(context, WorkExperienceActivity::class.java)
    }

}
