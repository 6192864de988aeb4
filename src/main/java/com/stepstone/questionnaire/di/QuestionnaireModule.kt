package com.stepstone.questionnaire.di

import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper
import toothpick.config.Module

/**
 * Application-scope bindings of the questionnaire: the screening question mappers are stateless
 * singletons, so one instance of each serves the apply flow and the listing screen.
 */
class QuestionnaireModule : Module() {
    init {
        bind(ScreeningQuestionsMapper::class.java).toInstance(ScreeningQuestionsMapper())
        bind(ScreeningQuestionsFieldMapper::class.java).toInstance(ScreeningQuestionsFieldMapper())
    }
}
