/*
 * Static adapters, callable from layout expressions, that tie a loader button's progress to a flag
 * and a view's clicks to a Runnable.
 */
package commonbindings

import android.view.View
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton

/**
 * Binding adapters of the loader button and of clicks, as the generated bindings call them.
 */
object ProgressBarBindings {

    /** Shows the button's progress while [loading], its label otherwise. */
    @JvmStatic
    fun setLoading(button: SCLoaderButton, loading: Boolean) {
        if (loading) button.showProgress() else button.hideProgress()
    }

    /** Runs [action] on each click of [view]. */
    @JvmStatic
    fun setOnClick(view: View, action: Runnable?) {
        // A null action clears the listener instead of installing one that does nothing.
        view.setOnClickListener(action?.let { { _: View -> it.run() } })
    }
}
