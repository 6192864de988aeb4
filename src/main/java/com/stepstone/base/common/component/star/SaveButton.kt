/*
 * An image view that acts as the save toggle of a listing header, holding its current look as a
 * SaveButtonState inside a StateHelper. Outside edit mode it starts in UnsavedState. setActivated
 * maps true to SavedState and false to UnsavedState, and replaces the state only when its type
 * differs. A click, when checkable, is passed to the current state and plays the star animation
 * through StarAnimationHandler. The registered SaveClickListener is told of the click either way.
 */
package com.stepstone.base.common.component.star

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import save.SaveClickListener
import resources.R
import ui.savebutton.state.SaveButtonState
import ui.savebutton.state.SavedState
import ui.savebutton.state.UnsavedState
import app.listing.header.ListingHeaderView
import app.listing.view.SaveableListingView
import statemachine.StateHelper
import statemachine.StateOwner

class SaveButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs), StateOwner<SaveButtonState>, ListingHeaderView, SaveableListingView, View.OnClickListener {
    private var animationHandler: StarAnimationHandler = StarAnimationHandler(context)
    private val stateHolder: StateHelper<SaveButtonState> = StateHelper(this)

    private var saveClickListener: SaveClickListener? = null
    private var saveIconCheckable: Boolean = true

    init {
        when {
            // The layout editor reports edit mode, so previews get a static outline drawable and
            // skip the state machinery.
            isInEditMode -> {
                setImageResource(R.drawable.ic_heart_outline_24dp)
            }
            else -> {
                setState(UnsavedState())
            }
        }

        // The button is its own click listener, so setting another listener from outside replaces
        // this one and bypasses onClick below.
        setOnClickListener(this)
    }

    internal fun setState(newState: SaveButtonState) {
        stateHolder.setState(newState)
    }

    private fun animateStar() {
        // The parent must be a ViewGroup when the click happens, because it is the scene root for
        // the transition started in StarAnimationHandler.
        val rootView: ViewGroup = parent as ViewGroup
        animationHandler.animateStar(this, rootView)
    }

    /**
     * The activity hosting the button. Hilt wraps fragment-hosted views in FragmentContextWrapper, so
     * the Activity is its base context; null when the context is no activity (e.g. a preview).
     */
    val activity: Activity?
        get() = when (val context = context) {
            is FragmentContextWrapper -> context.baseContext as? Activity
            else -> context as? Activity
        }

    /**
     * When not checkable, the state and animation are skipped, but the listener is still called
     * with the fixed "listing_header" source.
     */
    override fun onClick(v: View) {
        if(saveIconCheckable) {
            stateHolder.getState()?.onClick(v)
            animateStar()
        }
        saveClickListener?.onSaveClicked(trackingSource = "listing_header")
    }

    override fun setActivated(activated: Boolean) {
        when (activated) {
            true -> {
                // A null state also counts as not SavedState, so it is replaced too.
                if (stateHolder.getState() !is SavedState) {
                    setState(SavedState())
                }
            }
            false -> {
                if (stateHolder.getState() !is UnsavedState) {
                    setState(UnsavedState())
                }
            }
        }
    }

    override fun setOnSaveClickListener(onSaveClickListener: SaveClickListener) {
        this.saveClickListener = onSaveClickListener
    }

    override fun setSavedIconState(state: Boolean) {
        // Routes through the overridden setActivated above, so the saved look goes through the
        // same state checks.
        isActivated = state
    }

    override fun setSavedIconCheckable(isCheckable: Boolean) {
        // Shares the flag with the public setter below, and onClick reads that flag.
        setSaveIconCheckable(isCheckable)
    }

    fun setSaveIconCheckable(saveIconCheckable: Boolean) {
        this.saveIconCheckable = saveIconCheckable
    }
}
