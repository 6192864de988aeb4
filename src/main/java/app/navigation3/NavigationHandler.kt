/*
 * The caller owns the tab state and passes it in as Ref holders and a LiveData, which handle
 * overwrites after a switch. Each switch first pops the previous tab transaction, then commits at
 * most one new one named firstTag, so the back stack never holds more than one tab switch.
 */
package app.navigation3

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Ref

/**
 * Switches the bottom navigation between its tabs, each a fragment kept in [FragmentManager] under
 * the tag that [fragmentIds] gives for its menu item id. The first tab ([firstTag]) stays at the
 * bottom of the back stack: selecting another tab attaches that tab's fragment, detaches the
 * others and puts the first tab on the back stack, so back returns to it.
 */
object NavigationHandler {

    /**
     * Selects the tab of [item]. [selectedTag] holds the selected tab's tag and is updated,
     * [isOnFirstTab] tells whether the first tab is selected, and [selectedNavController] gets the
     * selected tab's NavController when the tab is a NavHostFragment. Returns false when nothing
     * changed (the state is already saved, or the tab is already selected).
     */
    @Suppress("UNCHECKED_CAST")
    fun handle(
        fragmentManager: FragmentManager,
        fragmentIds: SparseArray<*>,
        selectedTag: Ref.ObjectRef<*>,
        firstTag: String,
        isOnFirstTab: Ref.BooleanRef,
        selectedNavController: LiveData<*>,
        item: MenuItem,
    ): Boolean {
        // Committing after onSaveInstanceState throws, so a tap at that time is ignored.
        if (fragmentManager.isStateSaved) return false
        val newTag = fragmentIds[item.itemId] as? String ?: return false
        if (selectedTag.element == newTag) return false

        // Pops the entry named firstTag and everything above it, undoing the last tab switch
        // before a new one is built.
        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newTag) ?: return false
        if (firstTag != newTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
            // Example: with tags home, search and profile, firstTag home and newTag search, search
            // is attached and made primary while home and profile are detached.
            for (index in 0 until fragmentIds.size()) {
                val tag = fragmentIds.valueAt(index) as? String
                if (tag != newTag) {
                    tag?.let { fragmentManager.findFragmentByTag(it) }?.let { transaction.detach(it) }
                }
            }
            // Named firstTag so that the next call's popBackStack finds and removes it.
            transaction.addToBackStack(firstTag)
                .setReorderingAllowed(true)
                .commit()
        }
        (selectedTag as Ref.ObjectRef<Any?>).element = newTag
        isOnFirstTab.element = newTag == firstTag
        // Only a NavHostFragment tab publishes its controller, and only when the LiveData is
        // mutable; otherwise the previous value stays.
        if (selectedFragment is NavHostFragment) {
            (selectedNavController as? MutableLiveData<Any?>)?.value = selectedFragment.navController
        }
        return true
    }
}
