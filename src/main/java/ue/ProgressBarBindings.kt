/*
 * Wraps DataBindingUtil.inflate for fragments and returns the binding with its lifecycle owner
 * already set.
 */
package ue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates a fragment's data-binding layout through the app's binding mappers (not attached to the
 * container); the binding follows the fragment's view lifecycle.
 */
object ProgressBarBindings {

    fun inflateBinding(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        @LayoutRes layoutId: Int,
    ): ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).also {
        // Using the view's lifecycle rather than the fragment's makes LiveData expressions in the
        // layout stop updating once the fragment's view is destroyed.
        it.lifecycleOwner = fragment.viewLifecycleOwner
    }
}
