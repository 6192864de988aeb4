/*
 * Runs fragment transactions on whichever FragmentManager the caller passes. Replace, add and
 * remove schedule their transaction with commit(), while refresh commits synchronously. The
 * listener lookup walks from a fragment up through its parent fragments and then to the activity.
 * Replace and add cap the fragment's lifecycle and put an entry on the back stack only when asked.
 */
package com.stepstone.base.util.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import javax.inject.Inject

/**
 * Fragment transactions on a given fragment manager. Each transaction is committed at once; a
 * fragment put on the back stack comes back with the back button.
 */
class SCFragmentUtil @Inject constructor() {

    @JvmOverloads
    fun replaceFragment(
        fragmentManager: FragmentManager,
        f: Fragment,
        @IdRes containerId: Int,
        addToBackStack: Boolean,
        maxLifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
    ) {
        // setMaxLifecycle caps how far the new fragment may go; passing STARTED, for example, lets
        // it start but never resume.
        fragmentManager.beginTransaction()
            .replace(containerId, f)
            .setMaxLifecycle(f, maxLifecycleState)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    /**
     * Puts the fragment over whatever the container already shows.
     */
    @JvmOverloads
    fun addFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        addToBackStack: Boolean,
        maxLifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
    ) {
        fragmentManager.beginTransaction()
            .add(containerId, fragment)
            .setMaxLifecycle(fragment, maxLifecycleState)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    /**
     * Shows the fragment in the container in place of what it showed before.
     */
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean) =
        replaceFragment(fragmentManager, fragment, containerId, addToBackStack)

    fun findFragment(fragmentManager: FragmentManager, @IdRes containerId: Int): Fragment? =
        fragmentManager.findFragmentById(containerId)

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // commit() only schedules the removal, so findFragment can still return the fragment right
        // after this call returns.
        fragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Recreates the fragment's view (detach and attach again), so it shows its current arguments
     * and state.
     */
    fun refreshFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Both steps use commitNow, so the view is torn down and rebuilt before this method
        // returns, and the detach has finished before the attach begins.
        fragmentManager.beginTransaction().detach(fragment).commitNow()
        fragmentManager.beginTransaction().attach(fragment).commitNow()
    }

    /**
     * The nearest parent fragment, or else the activity, that implements [listenerClass]; throws
     * IllegalStateException when none does.
     */
    fun <T : Any> getListener(fragment: Fragment, listenerClass: Class<T>): T =
        findListener(fragment, listenerClass)
            ?: throw IllegalStateException("${fragment.javaClass.simpleName} needs a parent implementing ${listenerClass.simpleName}")

    /**
     * As [getListener], but null when no parent fragment and not the activity implements it.
     */
    fun <T : Any> findListener(fragment: Fragment, listenerClass: Class<T>): T? {
        // The walk starts at the direct parent and ends at the first null parentFragment, and a
        // fragment with no parent gives an empty walk. Example: for a child in A inside B, where
        // only B implements the class, B is returned even if the activity implements it too. A
        // fragment with no activity gives null.
        val host = generateSequence(fragment.parentFragment) { it.parentFragment }
            .firstOrNull { listenerClass.isInstance(it) }
            ?: fragment.activity?.takeIf { listenerClass.isInstance(it) }
        // The cast only restates the type that isInstance already proved, giving the caller the T
        // it asked for.
        return host?.let { listenerClass.cast(it) }
    }
}
