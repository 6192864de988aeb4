/*
 * Swaps the content of the questionnaire activity's single fragment container between three
 * screens: a generic error screen, a no-connection error screen and a form built from a list of
 * questions. Each method replaces whatever the container currently holds through SCFragmentUtil.
 * Callers choose the screen, and this class only performs the swap.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory
import app.error3.ErrorConfig
import app.error3.SCCommonErrorScreenFragment as ErrorScreenFragment
import app.resources10.ResourceIds
import scope.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Navigator is responsible for navigating in the questionnaire.
 * Navigator has knowledge of the root fragment container and can perform operations on it.
 */
@ActivityScope
@Singleton
@InjectConstructor
class QuestionnaireNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val questionnaireFormFactory: QuestionnaireFormFactory
) {

    /**
     * All three methods target the same container id, so each call replaces the screen shown by
     * the previous one.
     */
    fun showGenericError() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            ResourceIds.sc_activity_questionnaire_fragment_container,
            false
        )
    }

    fun showNoInternetError() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.NoInternetError()),
            ResourceIds.sc_activity_questionnaire_fragment_container,
            false
        )
    }

    /**
     * The factory builds the form from the given questions. An empty list is passed to it
     * unchanged.
     */
    fun showQuestions(questions: List<QuestionModel>) {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            questionnaireFormFactory.create(questions),
            ResourceIds.sc_activity_questionnaire_fragment_container,
            false
        )
    }
}
