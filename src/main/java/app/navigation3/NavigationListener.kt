/*
 * Adapts bottom-navigation selection to NavigationHandler. The constructor captures a fragment
 * manager, an ID map, Ref boxes for state and a flag, and a LiveData. Each selection passes them
 * all along with the item.
 */
package app.navigation3

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * The Ref boxes are shared by reference, so any changes the handler makes to them are visible to
 * other holders of the same boxes.
 */
class NavigationListener(
        val fragmentManager: FragmentManager,
        val fragmentIds: SparseArray<*>,
        val selectedState: Ref.ObjectRef<*>,
        val selectedTag: String,
        val navigator: Ref.BooleanRef,
        val lifecycleOwner: LiveData<*>) : BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Returns the handler's result unchanged; under this listener contract, true shows the item as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationHandler.handle(fragmentManager, fragmentIds, selectedState, selectedTag, navigator, lifecycleOwner, item)
    }

}
