/*
 * One factory method, so callers depend on this interface instead of the search form fragment
 * class.
 */
package fragmentproviders

import com.stepstone.base.common.fragment.SCFragment

/**
 * Makes the root fragment of the search form; the app entry source tells how the user came in (null when
 * unknown).
 */
interface SCSearchFragmentProvider {
    fun createFragment(appEntrySource: String?): SCFragment
}
