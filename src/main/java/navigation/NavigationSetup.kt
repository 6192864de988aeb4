/*
 * setup creates one host per graph, tagged by index so that restored fragments are reused. It then
 * picks the tab to show and wires the menu listeners. showTab switches tabs by attaching one host
 * and detaching the rest, which keep their state.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of a bottom navigation its own NavHostFragment, so each tab keeps its own back
 * stack. The tabs' graphs are given in the order of the menu items; only the selected tab's host
 * is attached to the container.
 */
object NavigationSetup {

    private const val TAG_PREFIX = "bottomNavigation#"

    fun setup(
        bottomNav: BottomNavigationView,
        specialTabsList: List<Int>,
        fragmentManager: FragmentManager,
        @IdRes navHost: Int,
        intent: Intent?,
        navArgs: Bundle?
    ) {
        // Keeps menu order, so keys.first() is the first tab.
        val tagsByItemId = LinkedHashMap<Int, String>()
        specialTabsList.forEachIndexed { index, navGraphId ->
            val tag = TAG_PREFIX + index
            // menu[index] throws if there are more graphs than menu items.
            tagsByItemId[bottomNav.menu[index].itemId] = tag
            // Hosts restored after recreation are reused, which keeps their back stacks. commitNow
            // makes new hosts findable at once for the deep link check below.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                fragmentManager.beginTransaction()
                    .add(navHost, NavHostFragment.create(navGraphId, navArgs), tag)
                    .commitNow()
            }
        }
        // With no graphs, nothing is shown and no listeners are set.
        if (tagsByItemId.isEmpty()) return

        // A deep link that one of the tab graphs can handle opens that tab.
        val deepLinkItemId = intent?.let { deepLinkIntent ->
            tagsByItemId.entries.firstOrNull { (_, tag) ->
                (fragmentManager.findFragmentByTag(tag) as? NavHostFragment)
                    ?.navController?.handleDeepLink(deepLinkIntent) == true
            }?.key
        }
        // Example: with no deep link and the menu selection on an item that has no host, the first
        // tab is chosen.
        val selectedItemId = deepLinkItemId
            ?: bottomNav.selectedItemId.takeIf { it in tagsByItemId }
            ?: tagsByItemId.keys.first()
        showTab(fragmentManager, tagsByItemId, tagsByItemId.getValue(selectedItemId), now = true)

        bottomNav.setOnItemSelectedListener { item ->
            val tag = tagsByItemId[item.itemId] ?: return@setOnItemSelectedListener false
            // A commit after state is saved would throw. In that case the item still becomes
            // selected, but the shown host stays the same.
            if (!fragmentManager.isStateSaved) {
                showTab(fragmentManager, tagsByItemId, tag, now = false)
            }
            true
        }
        // Selecting the tab that is already shown goes back to its first screen.
        bottomNav.setOnItemReselectedListener { item ->
            val navController = tagsByItemId[item.itemId]
                ?.let { (fragmentManager.findFragmentByTag(it) as? NavHostFragment)?.navController }
            // Pops everything above the start destination and keeps the start screen itself.
            navController?.popBackStack(navController.graph.startDestinationId, false)
        }
        // Setting the selection also fires the listener above, which re-attaches the tab already
        // shown.
        if (bottomNav.selectedItemId != selectedItemId) {
            bottomNav.selectedItemId = selectedItemId
        }
    }

    private fun showTab(
        fragmentManager: FragmentManager,
        tagsByItemId: Map<Int, String>,
        selectedTag: String,
        now: Boolean
    ) {
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        tagsByItemId.values.forEach { tag ->
            val fragment = fragmentManager.findFragmentByTag(tag) ?: return@forEach
            if (tag == selectedTag) {
                transaction.attach(fragment).setPrimaryNavigationFragment(fragment)
            } else {
                transaction.detach(fragment)
            }
        }
        // Setup commits synchronously; tab switches from the listener are queued.
        if (now) transaction.commitNow() else transaction.commit()
    }
}
