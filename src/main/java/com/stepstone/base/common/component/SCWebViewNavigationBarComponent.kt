/*
 * The layout is inflated into this bar, and each of its three buttons is wired to the matching
 * callback of one listener. That listener can be set or cleared at any time. Callers enable the
 * history buttons as the web view's history changes, and reset turns both off.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.resources4.LayoutIds
import app.resources4.ResourceIds

/**
 * Bar under a web view with back and forward buttons for the page history, and a button that
 * hands the page on (open it in the browser, or submit the form shown).
 */
class SCWebViewNavigationBarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnNavigationBarIconClickListener {
        fun onBackClicked()

        fun onForwardClicked()

        /**
         * The default does nothing, so a listener without a submit action implements only back and
         * forward.
         */
        fun onSubmitClicked() {}
    }

    private val backButton: View
    private val forwardButton: View
    private val submitButton: View

    private var listener: OnNavigationBarIconClickListener? = null

    init {
        inflate(context, LayoutIds.sc_component_web_view_navigation_bar, this)
        // The !! makes construction fail at once with a NullPointerException if the inflated
        // layout lacks one of these ids.
        backButton = findViewById<View>(ResourceIds.sc_component_navigation_bar_go_back)!!
        forwardButton = findViewById<View>(ResourceIds.sc_component_navigation_bar_go_forward)!!
        submitButton = findViewById<View>(ResourceIds.sc_component_navigation_bar_browser)!!
        // Clicks read listener when they happen, so a listener set later still receives them. With
        // no listener set, a click does nothing.
        backButton.setOnClickListener { listener?.onBackClicked() }
        forwardButton.setOnClickListener { listener?.onForwardClicked() }
        submitButton.setOnClickListener { listener?.onSubmitClicked() }
    }

    fun setOnNavigationBarIconClickListener(listener: OnNavigationBarIconClickListener?) {
        this.listener = listener
    }

    fun setBackButtonEnabled(enabled: Boolean) {
        backButton.isEnabled = enabled
    }

    fun setForwardButtonEnabled(enabled: Boolean) {
        forwardButton.isEnabled = enabled
    }

    /** Disables both history buttons until the page's history is known again. */
    fun reset() {
        setBackButtonEnabled(false)
        setForwardButtonEnabled(false)
    }

    fun hide() {
        // GONE removes the bar from the layout, so the web view can take its space.
        visibility = GONE
    }
}
