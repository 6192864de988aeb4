/*
 * Lets any lifecycle owner subscribe a view model observer, which then receives the owner's
 * lifecycle events.
 */
package lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers the view model with the owner's lifecycle, so its lifecycle callbacks (its
 * initialisation on create) run with the owner's.
 */
fun LifecycleOwner.initialize(viewModel: LifecycleObserver) {
    lifecycle.addObserver(viewModel)
}
