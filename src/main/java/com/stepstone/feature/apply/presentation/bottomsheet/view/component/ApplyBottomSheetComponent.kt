/*
 * Wraps a LinearLayout as a bottom sheet and lets callers move it between collapsed and expanded,
 * optionally running an action once a move is done. Actions wait on one-shot behavior callbacks
 * that remove themselves, unless the sheet is already in the wanted state. Callbacks added through
 * expandWithSlide or addCallback are also kept in a list, so that collapse can hand its action to
 * the first SheetCollapseCallback among them.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.bottomsheet.BottomSheetBehaviorAware
import app.bottomsheet.SheetCollapseCallback
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyAtsiFragment

class ApplyBottomSheetComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Lazy because BottomSheetBehavior.from throws unless this view's layout params are
     * CoordinatorLayout params holding a BottomSheetBehavior, so the first call must come after
     * the sheet is placed in its coordinator.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ApplyBottomSheetComponent> by lazy { BottomSheetBehavior.from(this) }
    private val callbacks = mutableListOf<BottomSheetBehavior.BottomSheetCallback>()

    fun collapse(afterCollapseAction: () -> Unit = {}) {
        when {
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED -> afterCollapseAction()
            else -> {
                // Only the first SheetCollapseCallback gets the action; if none is in the list,
                // the action is dropped and never runs.
                callbacks.mapNotNull { it as? SheetCollapseCallback }.firstOrNull()?.run {
                    onCollapsed = afterCollapseAction
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Expands the sheet; the action runs at once when it is already expanded, else once it is.
     */
    fun expand(afterExpandAction: () -> Unit = {}) {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            afterExpandAction()
        } else {
            // The callback is registered before the state change, so the move it starts is
            // observed.
            doOnStableState(BottomSheetBehavior.STATE_EXPANDED, afterExpandAction)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Puts the sheet back after an exit transition: expanded, with its content fully opaque again.
     */
    fun reset() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        children.forEach { it.alpha = 1f }
        // rootView is the root of the whole window's view tree, not this sheet; 255 makes its
        // background fully opaque.
        rootView.background?.alpha = 255
    }

    /**
     * Runs the action once the sheet has stopped moving, at once when it is not moving.
     */
    fun doAfterTransition(action: () -> Unit) {
        when (bottomSheetBehavior.state) {
            // A null expected state accepts any stable state, e.g. a drag that ends collapsed.
            BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_DRAGGING -> doOnStableState(null, action)
            else -> action()
        }
    }

    /**
     * Ignores SETTLING and DRAGGING, and any stable state other than expectedState, staying
     * registered until a match. With EXPANDED, the sequence SETTLING, COLLAPSED, EXPANDED runs the
     * action only on EXPANDED, once.
     */
    private fun doOnStableState(expectedState: Int?, action: () -> Unit) {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val stable = newState != BottomSheetBehavior.STATE_SETTLING && newState != BottomSheetBehavior.STATE_DRAGGING
                if (stable && (expectedState == null || newState == expectedState)) {
                    bottomSheetBehavior.removeBottomSheetCallback(this)
                    action()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    fun expandWithSlide(layoutsToAnimateSlide: Array<ViewGroup> = arrayOf<ViewGroup>(this)) {
        // The list then holds just this callback, which collapse will find.
        callbacks.clear()
        // The context must be an Activity, or the cast throws.
        callbacks.add(SheetCollapseCallback(context as Activity, layoutsToAnimateSlide).also { callback ->
            bottomSheetBehavior.addBottomSheetCallback(callback)
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The sheet is dragged by the given views (itself, its navigation bar), not only by its header.
     */
    fun registerDraggableViews(vararg views: View) {
        // Only whether any view was passed is used: at least one turns dragging on, none turns it
        // off.
        bottomSheetBehavior.isDraggable = views.isNotEmpty()
    }

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior.addBottomSheetCallback(callback)
        callbacks.add(callback)
        (callback as? BottomSheetBehaviorAware)?.setBehavior(bottomSheetBehavior)

        children.mapNotNull { it as? ApplyAtsiFragment }.firstOrNull()?.setCoordinatorTouchPassingEnabled(false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children are updated, not their descendants.
        children.mapNotNull { it as? View }.forEach { it.isEnabled = enabled }
    }
}
