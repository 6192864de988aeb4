package app.navigation3

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.u_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.i0_2

/**
 * Adapts bottom navigation selection to NavigationHandler; every constructor value is passed
 * through unchanged on each selection.
 */
class NavigationListener(
        val fragmentManager: FragmentManager,
        val fragmentIds: SparseArray<*>,
        val selectedState: i0_2,
        val selectedTag: String,
        val navigator: e0_2,
        val lifecycleOwner: u_2<*>) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The Boolean result is returned as is, and the view uses it to decide whether to mark the
        // item selected.
        return NavigationHandler.handle(fragmentManager, fragmentIds, selectedState, selectedTag, navigator, lifecycleOwner, item)
    }

}
