/*
 * Declares Intent factories for education screens: a plain one, and a build variant that takes a
 * list of qualification dictionary entries.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel

interface EducationIntents {

    fun createEducationIntent(context: Context): Intent

    /**
     * education defaults to null, so callers can pass only the Context and the qualifications
     * list.
     */
    fun createBuildEducationIntent(
        context: Context,
        educationQualifications: List<SCQualificationsDictionaryModel>,
        education: SCEducationItemModel? = null
    ): Intent

}
