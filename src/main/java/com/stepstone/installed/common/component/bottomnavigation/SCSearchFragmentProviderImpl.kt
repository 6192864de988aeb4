/*
 * Builds the search tab fragment for the bottom navigation, forwarding the nullable entry source
 * unchanged to SearchFragment.newInstance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.search.fragment.SearchFragment
import fragmentproviders.SCSearchFragmentProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCSearchFragmentProviderImpl : SCSearchFragmentProvider {
    override fun createFragment(appEntrySource: String?): SCFragment {
        return SearchFragment.newInstance(appEntrySource)
    }
}
