/*
 * Binds SCFragmentUtil to one SCActivity: each method passes that activity's support fragment
 * manager, so callers name only the fragment and the container.
 */
package com.stepstone.base.util.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.stepstone.base.common.activity.SCActivity

/**
 * Fragment transactions on the fragment manager of the activity whose scope holds it.
 */
class SCActivityScopedFragmentUtil(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil
) {

    /**
     * JvmOverloads gives Java callers a four-argument version in which maxLifecycleState is
     * RESUMED, letting the fragment reach the resumed state.
     */
    @JvmOverloads
    fun replaceFragment(
        fragment: Fragment,
        @IdRes locationId: Int,
        addToBackStack: Boolean,
        maxLifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
    ) = fragmentUtil.replaceFragment(activity.supportFragmentManager, fragment, locationId, addToBackStack, maxLifecycleState)

    fun findFragmentById(@IdRes containerId: Int): Fragment? =
        fragmentUtil.findFragment(activity.supportFragmentManager, containerId)

    fun removeFragment(fragment: Fragment) = fragmentUtil.removeFragment(activity.supportFragmentManager, fragment)
}
