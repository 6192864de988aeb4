/*
 * Creates the work-preferences fragment for job titles or job locations by passing the matching
 * WorkPreferencesType, which the fragment keeps in its arguments.
 */
package com.stepstone.feature.profile.presentation.workpreferences

import com.stepstone.feature.profile.presentation.workpreferences.view.WorkPreferencesFragment
import toothpick.InjectConstructor
import wu.WorkPreferencesType

@InjectConstructor
class WorkPreferencesFragmentFactory {

    fun jobTitleFragment() = WorkPreferencesFragment.newInstance(WorkPreferencesType.JOB_TITLE)

    fun jobLocationFragment() = WorkPreferencesFragment.newInstance(WorkPreferencesType.JOB_LOCATION)
}
