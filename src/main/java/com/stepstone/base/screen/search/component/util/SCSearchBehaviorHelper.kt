/*
 * Connects one search form input to the auto-complete screen. bind stores the delegate, makes its
 * input not editable and puts a click listener on its touchable view. A tap builds the
 * auto-complete intent from the delegate's type, current suggestion and hint, then starts it
 * through the delegate's container with the delegate's request code. The host must pass activity
 * results to onActivityResult, which checks that request code and, on RESULT_OK with a suggestion
 * in the extra, hands the suggestion back to the delegate.
 */
package com.stepstone.base.screen.search.component.util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import app.model.AutoSuggestModel
import app.navigation.AutoCompleteIntents
import app.search.binding.TextEditorCallback
import com.stepstone.base.domain.model.SCAutoCompleteType
import toothpick.InjectConstructor

/**
 * Makes a search form input open the auto-complete screen: the input itself takes no typing, a
 * tap on it opens the suggestions, and the chosen suggestion comes back as the input's keyword.
 */
@InjectConstructor
class SCSearchBehaviorHelper(private val autoCompleteIntents: AutoCompleteIntents) {

    /** A search form input that is filled from the auto-complete screen. */
    interface SearchInfoDelegate {
        fun getContainer(): TextEditorCallback

        fun getAutoSuggestModel(): AutoSuggestModel

        fun setSearchKeyword(autoSuggestModel: AutoSuggestModel)

        @StringRes
        fun getAutoSuggestHintResourceId(): Int

        /** Makes the input not editable when [focusType] is true; returns whether it kept focus. */
        fun setFocused(focusType: Boolean): Boolean

        fun getTouchableView(): View

        fun getAutoSuggestRequestCode(): Int

        fun getComponentType(): SCAutoCompleteType
    }

    /**
     * Set only by bind; while it is null, onActivityResult claims no result. A second bind
     * replaces it, so only the last bound input receives results.
     */
    private var delegate: SearchInfoDelegate? = null

    fun bind(delegate: SearchInfoDelegate) {
        this.delegate = delegate
        delegate.setFocused(true)
        // The listener captures this delegate, not the field, so a tap still opens the screen for
        // the input it was bound to even after a later bind.
        delegate.getTouchableView().setOnClickListener { view -> openAutoComplete(delegate, view) }
    }

    private fun openAutoComplete(delegate: SearchInfoDelegate, view: View) {
        val intent = autoCompleteIntents.createSearchAutoCompleteIntent(
            view.context,
            delegate.getComponentType(),
            delegate.getAutoSuggestModel(),
            delegate.getAutoSuggestHintResourceId(),
        )
        // Started through the container so that the result goes to the host, which must route it
        // back to onActivityResult.
        delegate.getContainer().startActivityForResult(intent, delegate.getAutoSuggestRequestCode())
    }

    /** Takes the suggestion chosen on the auto-complete screen; false when the result is not its own. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val delegate = delegate ?: return false
        // Results with other request codes are left for other handlers.
        if (requestCode != delegate.getAutoSuggestRequestCode()) return false
        val suggestion = data?.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
        if (resultCode == Activity.RESULT_OK && suggestion != null) {
            delegate.setSearchKeyword(suggestion)
        }
        // A matching request code is claimed even when the user cancelled or no suggestion came
        // back; the keyword then stays as it was.
        return true
    }
}
