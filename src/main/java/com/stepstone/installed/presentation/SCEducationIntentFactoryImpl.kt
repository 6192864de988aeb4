package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.feature.profile.presentation.education.view.SCBuildEducationActivity
import com.stepstone.feature.profile.presentation.education.view.SCEducationActivity
import app.extensions.toArrayList
import app.navigation.EducationIntents
import toothpick.InjectConstructor

/**
 * Builds intents for the education list and the education editor.
 */
@InjectConstructor
class SCEducationIntentFactoryImpl : EducationIntents {

    override fun createEducationIntent(context: Context) =
        Intent(context, SCEducationActivity::class.java)

    // this intent navigates to the build education screen, passing the education to edit
    // when one is given
    override fun createBuildEducationIntent(
        context: Context,
        educationQualifications: List<SCQualificationsDictionaryModel>,
        education: SCEducationItemModel?
    ) = Intent(context, SCBuildEducationActivity::class.java).apply {
        // With no education given, the editor opens without an "education_to_edit" extra.
        education?.let {
            putExtra("education_to_edit", it)
        }

        // The list is converted to an ArrayList, a serializable list the screen reads back; an
        // empty list still writes the extra.
        putExtra(
            "education_qualifications",
            educationQualifications.toArrayList()
        )

    }
}
