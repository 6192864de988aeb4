/*
 * The banner's layout is inflated into this view, its content is hidden, and animationUtil is
 * injected through ServiceLocator. setActionBannerVisible records the requested state and animates
 * the content only when that state changes. Taps on the action button are debounced and reach
 * whichever listener is set at tap time.
 */
package com.stepstone.base.common.component.actionbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.click.DebouncedClickListener
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import com.stepstone.base.util.animation.SCAnimationUtil
import injection.ServiceLocator
import javax.inject.Inject

/**
 * Banner above a list with a message and one action (log in). It starts hidden and expands or
 * collapses with the app's animation when it is shown or hidden.
 */
class ActionBannerLayoutComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnActionClickListener {
        fun onActionClick()
    }

    /**
     * Set by ServiceLocator.inject in init. In the layout editor it is never set, so a visibility
     * change there would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var animationUtil: SCAnimationUtil

    private val content: View
    private val messageView: TextView
    private var onActionClickListener: OnActionClickListener? = null
    private var actionBannerVisible = false

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_action_banner_layout, this, true)
        content = findViewById(ResourceIds.st_component_action_banner_layout_content)
        messageView = findViewById(ResourceIds.st_tv_action_banner_message)
        // The listener is read at tap time, so one set after construction still receives taps.
        // With none set, a tap does nothing.
        findViewById<View>(ResourceIds.st_btn_action_banner_0).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                onActionClickListener?.onActionClick()
            }
        })
        // Starts GONE to match actionBannerVisible starting false, so the first
        // setActionBannerVisible(true) expands it.
        content.visibility = View.GONE
        if (!isInEditMode) {
            ServiceLocator.inject(this)
        }
    }

    fun setOnActionClickListener(listener: OnActionClickListener?) {
        onActionClickListener = listener
    }

    fun setMessage(@StringRes messageId: Int) {
        messageView.setText(messageId)
    }

    /**
     * The state last asked for, also while the banner is still expanding or collapsing.
     */
    fun isActionBannerVisible(): Boolean = actionBannerVisible

    fun setActionBannerVisible(visible: Boolean) {
        // A repeated request returns early, so the same animation is never run twice in a row. For
        // example, the calls show, show, hide run one expand and one collapse.
        if (visible == actionBannerVisible) return
        actionBannerVisible = visible
        if (visible) animationUtil.show(content) else animationUtil.hide(content)
    }
}
