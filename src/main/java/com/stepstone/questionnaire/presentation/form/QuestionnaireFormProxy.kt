/*
 * Holds only a lambda, never a fragment reference, and forwards both calls through it.
 */
package com.stepstone.questionnaire.presentation.form

import androidx.fragment.app.Fragment
import questionnairedata.QuestionnaireAnswers
import toothpick.InjectConstructor

/**
 * Lets a screen reach the questionnaire form it currently shows (looked up on each call through
 * the provider): its answers, and its errors. With no form shown, the answers are empty.
 */
@InjectConstructor
class QuestionnaireFormProxy {

    /**
     * Until a provider is set, every call sees no form.
     */
    private var fragmentProvider: () -> Fragment? = { null }

    fun setFragmentProvider(provider: () -> Fragment?) {
        fragmentProvider = provider
    }

    fun collectAnswers(): QuestionnaireAnswers = form()?.collectAnswers() ?: QuestionnaireAnswers()

    fun showErrors(errors: List<String>) {
        form()?.showErrors(errors)
    }

    /**
     * Any fragment that is not a QuestionnaireFormFragment counts as no form. Answers then come
     * back as an empty QuestionnaireAnswers, and showErrors does nothing.
     */
    private fun form() = fragmentProvider() as? QuestionnaireFormFragment
}
