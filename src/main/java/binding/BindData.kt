/*
 * One extension helper for fragments whose layouts use data binding.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates the fragment's data-bound layout [layoutId] (not attached to [container]) and ties its
 * bindings to the fragment's view lifecycle, so bound LiveData values update the views.
 */
fun <T : ViewDataBinding> Fragment.bindData(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate<T>(inflater, layoutId, container, false).also {
        // The owner is viewLifecycleOwner, which can only be read once the fragment's view
        // lifecycle exists, so call this from onCreateView and not earlier.
        it.lifecycleOwner = viewLifecycleOwner
    }
