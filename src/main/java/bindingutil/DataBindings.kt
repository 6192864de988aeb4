/*
 * Fragment extension that inflates a data-binding layout and gives the binding a lifecycle owner.
 */
package bindingutil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates a fragment's data-binding layout (not attached to the container); the binding follows
 * the fragment's view lifecycle, so bound LiveData update the views while the view exists.
 */
fun <T : ViewDataBinding> Fragment.inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    @LayoutRes layoutId: Int
): T = DataBindingUtil.inflate<T>(inflater, layoutId, container, false).also {
    // viewLifecycleOwner can only be read once the fragment's view lifecycle exists, so call this
    // from onCreateView and not earlier.
    it.lifecycleOwner = viewLifecycleOwner
}
