/*
 * Builds the My Jobs tab fragment for the bottom navigation, forwarding the nullable entry source
 * unchanged to SCMyJobsFragment.newInstance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import fragmentproviders.MyJobsFragmentProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCMyJobsFragmentProviderImpl : MyJobsFragmentProvider {
    override fun createFragment(appEntrySource: String?): SCFragment {
        return SCMyJobsFragment.newInstance(appEntrySource)
    }
}
