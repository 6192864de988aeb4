/*
 * One factory method, so callers depend on this interface instead of the profile fragment class.
 */
package fragmentproviders

import com.stepstone.base.common.fragment.SCFragment

/**
 * Makes the root fragment of the profile tab; the app entry source tells how the user came in (null when
 * unknown).
 */
interface ProfileFragmentProvider {
    fun createFragment(appEntrySource: String?): SCFragment
}
