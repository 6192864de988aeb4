/*
 * Base stateful fragment that sets up the toolbar found in its view after view creation. The
 * toolbar gets no navigation icon or subtitle, and it shows either the title given by the subclass
 * or the logo. Unless a debug flag disables it, a long press on the toolbar opens a debug view
 * through an injected intent factory.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.navigation.DebugViewIntentFactory
import app.resources4.DebugFlags
import app.resources4.DrawableIds
import app.resources4.ResourceIds
import toothpick.ktp.delegate.EagerDelegateProvider

abstract class ToolbarFragment<STATE> : StatefulFragment<STATE>() {

    private val debugViewIntentFactory by EagerDelegateProvider(DebugViewIntentFactory::class.java)

    private lateinit var toolbar: Toolbar

    /**
     * Subclasses override this with a string resource; when it is null the logo is shown instead
     * of a title.
     */
    open val titleResId: Int? = null

    private fun setupLongClickListener() {
        if (DebugFlags.longClickDisabled) return
        toolbar.setOnLongClickListener { _ ->
            openDebugView()
            // Returning true marks the long click as handled.
            true
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.navigationIcon = null
        toolbar.subtitle = null
        // Copied into a local so the null check smart-casts, which an open property does not
        // allow.
        val titleResId = titleResId
        if (titleResId != null) {
            toolbar.setTitle(titleResId)
        } else {
            toolbar.setLogo(DrawableIds.logo_action_bar_wrapped)
        }
    }

    private fun openDebugView() {
        debugViewIntentFactory.openDebugView(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupToolbar and setupLongClickListener, which both use the
        // lateinit toolbar.
        toolbar = view.findViewById(ResourceIds.toolbar)
        setupToolbar(toolbar)
        setHasOptionsMenu(true)
        setupLongClickListener()
    }

}
