/*
 * Implements TextInputIntents. Plain text input opens QuestionnaireActivity. Input with a preset
 * value is passed unchanged to the injected AutoCompleteIntents, so that screen depends on
 * whichever implementation is bound.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity
import javax.inject.Inject
import javax.inject.Singleton
import app.navigation.AutoCompleteIntents
import app.navigation.TextInputIntents

@Singleton
class QuestionnaireIntentFactoryImpl @Inject constructor(
    private val autoCompleteIntentFactory: AutoCompleteIntents
) : TextInputIntents {

    /**
     * No extras are set, so the activity starts without any input data.
     */
    override fun createTextInputIntent(context: Context) =
        Intent(context, QuestionnaireActivity::class.java)

    // input with a value is handled by the auto-complete screen
    override fun createTextInputWithValueIntent(
        context: Context,
        title: String,
        hint: String?,
        value: String
    ) = autoCompleteIntentFactory.createAutoCompleteWithValueIntent(
        context,
        title,
        hint,
        value
    )

}
