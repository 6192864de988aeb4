/*
 * Toothpick module that binds each questionnaire mapper to one ready-made instance. Every
 * injection in a scope that sees this module gets that same object.
 */
package com.stepstone.questionnaire.di

import com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper
import com.stepstone.questionnaire.data.mapper.QuestionnaireFieldMapper
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper
import toothpick.config.Module

/**
 * Application-scope bindings of the questionnaire: the screening question mappers are stateless
 * singletons, so one instance of each serves the apply flow and the listing screen; so are the
 * profile questionnaire's field mappers.
 */
class QuestionnaireModule : Module() {
    init {
        bind(ScreeningQuestionsMapper::class.java).toInstance(ScreeningQuestionsMapper())
        bind(ScreeningQuestionsFieldMapper::class.java).toInstance(ScreeningQuestionsFieldMapper())
        // The field mapper is made first and then shared. The collection mapper wraps the very
        // instance that is also bound on its own, not a second copy.
        val fieldMapper = QuestionnaireFieldMapper()
        bind(QuestionnaireFieldMapper::class.java).toInstance(fieldMapper)
        bind(QuestionnaireFieldCollectionMapper::class.java).toInstance(QuestionnaireFieldCollectionMapper(fieldMapper))
    }
}
