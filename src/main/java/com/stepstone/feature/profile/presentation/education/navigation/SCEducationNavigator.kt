/*
 * Navigation for the education screen within one activity. It opens the build-education screen for
 * adding or editing and waits for a result under request codes 51 and 50. It also places the
 * common error screen into the education fragment container, with a generic or no-internet
 * configuration.
 */
package com.stepstone.feature.profile.presentation.education.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import app.navigation.EducationIntents
import im.ActivityScope
import javax.inject.Singleton
import app.resources10.ResourceIds
import toothpick.InjectConstructor
import app.error3.ErrorConfig
import app.error3.SCCommonErrorScreenFragment as ErrorScreenFragment

@ActivityScope
@Singleton
@InjectConstructor
class SCEducationNavigator(
    private val activity: SCActivity,
    private val educationIntentFactory: EducationIntents,
    private val fragmentUtil: SCFragmentUtil
) {
    /**
     * The qualification list is passed so the opened screen can offer it. Request code 51 tags the
     * returned result as an add, and the activity's result handling must check for that same
     * value.
     */
    fun startAddEducation(educationQualifications: List<SCQualificationsDictionaryModel>) {
        val intent = educationIntentFactory.createBuildEducationIntent(
            activity, educationQualifications
        )
        // request code for adding an education
        activity.startActivityForResult(intent, 51)
    }

    /**
     * Passes the education to edit as an extra argument. Request code 50 keeps its result apart
     * from an add.
     */
    fun startEditEducation(education: SCEducationItemModel, educationQualifications: List<SCQualificationsDictionaryModel>) {
        val intent = educationIntentFactory.createBuildEducationIntent(
            activity, educationQualifications, education
        )
        // request code for editing an education
        activity.startActivityForResult(intent, 50)
    }

    /**
     * Puts the common error screen, configured as a generic error, into the education container.
     */
    fun showEducationList() {
        fragmentUtil.showFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            ResourceIds.educationFragmentContainer,
            false
        )
    }

    /**
     * Same as above, but with the no-internet error configuration.
     */
    fun showEmptyEducationState() {
        fragmentUtil.showFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.NoInternetError()),
            ResourceIds.educationFragmentContainer,
            false
        )
    }
}
