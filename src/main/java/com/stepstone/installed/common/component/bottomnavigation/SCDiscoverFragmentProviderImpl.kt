/*
 * Builds the discover tab fragment for the bottom navigation, passing the optional entry source,
 * which may be null, straight to DiscoverFragment.newInstance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import fragmentproviders.DiscoverFragmentProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverFragmentProviderImpl : DiscoverFragmentProvider {
    override fun createFragment(appEntrySource: String?): SCFragment {
        return DiscoverFragment.newInstance(appEntrySource)
    }
}
