/*
 * Moves the user on from the CV verification flow. navigateToAddSkill opens the autocomplete
 * screen for a skill; navigateToOpportunities opens the main screen and closes this flow,
 * reporting success to whatever started it.
 */
package com.stepstone.feature.login.cvverification

import android.app.Activity
import androidx.fragment.app.Fragment
import app.model.AutoSuggestModel
import app.navigation.AutoCompleteIntents
import app.navigation.MainNavigationIntents
import com.stepstone.base.common.activity.SCActivity
import di.ActivityScope
import loginfeature.R
import toothpick.InjectConstructor

/**
 * Navigation of the CV verification steps: the skill picker and, once the steps are done, the main
 * screen with the jobs that fit the profile.
 */
@ActivityScope
@InjectConstructor
class CvVerificationNavigator(
    private val activity: SCActivity,
    private val autoCompleteIntentFactory: AutoCompleteIntents,
    private val homeIntentFactory: MainNavigationIntents
) {

    /** Started from the step on screen, which takes the picked skill in its onActivityResult. */
    fun navigateToAddSkill() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.cv_verification_nav_host_fragment)
        // If the host fragment or its primary navigation fragment is missing, the safe calls start
        // nothing and raise no error. The empty AutoSuggestModel is the autocomplete's starting
        // input.
        host?.childFragmentManager?.primaryNavigationFragment?.startActivityForResult(
            autoCompleteIntentFactory.createAutoCompleteIntent(activity, AutoSuggestModel()),
            REQUEST_CODE_AUTO_COMPLETE
        )
    }

    fun navigateToOpportunities(fragment: Fragment) {
        fragment.startActivity(homeIntentFactory.createHomeIntent(activity))
        // RESULT_OK is set before finish() so that the activity which started this one receives
        // it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private companion object {
        const val REQUEST_CODE_AUTO_COMPLETE = 18
    }
}
