/*
 * Opens a text-input screen on top of the injected activity, pre-filled with a title, hint and
 * current value, through an intent built by the injected TextInputIntents factory.
 */
package com.stepstone.questionnaire.presentation.views.navigator

import android.app.Activity
import app.navigation.TextInputIntents
import di.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class QuestionnaireNavigator(private val activity: Activity, private val questionnaireIntentFactory: TextInputIntents) {

    fun startQuestionnaire(title: String, hint: String?, value: String) {
        // A null hint is sent to the factory as an empty string.
        val intent = questionnaireIntentFactory.createTextInputWithValueIntent(context = activity, title = title, hint = hint.orEmpty(), value = value)
        activity.startActivity(intent)
    }
}
