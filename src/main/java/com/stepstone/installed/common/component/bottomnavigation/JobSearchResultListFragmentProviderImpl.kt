/*
 * Picks which job search result screen to build by asking the injected feature flags on every
 * call, so the choice follows the flag's value at the moment the fragment is created.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.resultlist.presentation.HarmonizedResultListFragment
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import fragmentproviders.JobSearchResultListFragmentProvider
import toothpick.InjectConstructor

@InjectConstructor
class JobSearchResultListFragmentProviderImpl(
    private val featureResolver: FeatureFlags
) : JobSearchResultListFragmentProvider {

    override fun createFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment {
        // With HARMONIZED_RESULT_LIST on, the entry point is dropped; only the older
        // JobSearchResultFragment receives it through its factory.
        return if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_RESULT_LIST)) {
            HarmonizedResultListFragment()
        } else {
            JobSearchResultFragment.createInstance(entryPoint)
        }
    }
}
