/*
 * The entry point, not an entry source string, selects the list; callers only see the common
 * SCFragment type.
 */
package fragmentproviders

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

/**
 * Makes the job search result list for the way the search was started.
 */
interface JobSearchResultListFragmentProvider {
    fun createFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment
}
