/*
 * Lets its implementer supply an SCFragment through one call.
 */
package login

import com.stepstone.base.common.fragment.SCFragment

interface FragmentProvider {
    fun getFragment(): SCFragment
}
