/*
 * Builds the profile section tab fragment from an optional entry source; unlike its sibling
 * providers, it is made injectable through a javax @Inject constructor.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionFragment
import fragmentproviders.ProfileFragmentProvider
import javax.inject.Inject

class SCProfileFragmentProviderImpl @Inject constructor() : ProfileFragmentProvider {
    override fun createFragment(appEntrySource: String?): SCFragment {
        return SCProfileSectionFragment.newInstance(appEntrySource)
    }
}
