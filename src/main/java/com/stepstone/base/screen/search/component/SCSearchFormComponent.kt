/*
 * Builds a vertical form from the search components an injected source supplies, then fans out
 * every form-level call (criteria in and out, activity results, enabled state, saved state, change
 * observers, editor container) to the child views that are search components or state listeners.
 * Injection has to happen in init before the source is read, because the source field is filled
 * only by that injection. Criteria are never stored here; each read of searchCriteriaModel asks
 * every component to write its part into a fresh SearchCriteria.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stepstone.base.domain.model.SearchCriteria
import dagger.hilt.android.internal.managers.ViewComponentManager
import statemachine.ActivityResultListener
import app.resources4.DimensionResourceIds
import injection.ServiceLocator
import app.search.binding.OnChangeListener
import app.search.binding.SearchComponentSource
import app.search.binding.StateListener
import app.search.binding.TextEditorCallback
import app.search.tracking2.children
import javax.inject.Inject

/**
 * Search form view that holds the search components supplied by [searchFormViewProvider]
 * and passes search criteria, state and activity results on to them.
 */
class SCSearchFormComponent @Inject constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ActivityResultListener, StateListener {


    @Inject
    lateinit var searchFormViewProvider: SearchComponentSource

    init {
        orientation = LinearLayout.VERTICAL
        // The default screen content spacing is applied as left and right padding only.
        context.resources.getDimensionPixelSize(DimensionResourceIds.sc_space_screen_content_default).let {
            setPadding(it, 0, it, 0)
        }

        // In the layout editor no injection or components are added, so the preview shows an empty
        // padded layout.
        if (!isInEditMode) {
            ServiceLocator.inject(this, activity)

            searchFormViewProvider.getSearchComponents().forEach {
                // Each component is attached to this form before its view is added, in the order
                // the source returns them.
                it.attachToParent(this)
                addView(it.view)
            }
        }
    }

    /**
     * A getter, so every access builds a new SearchCriteria and lets each component fill its own
     * filters into it.
     */
    val searchCriteriaModel get() = SearchCriteria()
        .apply {
            this@SCSearchFormComponent.children()
                .filterIsInstance<SearchComponent<*>>()
                .forEach { it.fillSearchFilters(this) }
        }

    /**
     * Unwraps a fragment context wrapper to reach the hosting Activity; any other context is cast
     * to Activity directly.
     */
    val activity: Activity
        get() {
            var context = context
            if (context is ViewComponentManager.FragmentContextWrapper) {
                context = context.baseContext
            }

            return context as Activity
        }

    fun applySearchCriteria(search: SearchCriteria) {
        children().filterIsInstance<SearchComponent<*>>()
            .forEach { it.applySearchCriteria(search) }
    }

    /**
     * any stops at the first component that reports the result as handled, so later components do
     * not see that result.
     */
    override fun dispatchActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) = children()
        .filterIsInstance<SearchComponent<*>>()
        .any { it.dispatchActivityResult(requestCode, resultCode, data) }

    /**
     * Enabled state goes to every direct child, not only to the search components.
     */
    override fun setEnabled(enabled: Boolean) {

        super.setEnabled(enabled)
        children()
            .forEach { it.isEnabled = enabled }
    }

    override fun onSaveState(outState: Bundle) {
        children()
            .filterIsInstance<StateListener>()
            .forEach { it.onSaveState(outState) }

    }

    fun setOnChangeObserver(observer: OnChangeListener) {
        children().filterIsInstance<SearchComponent<*>>()
            .forEach { it.addObserver(observer) }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        children()
            .filterIsInstance<StateListener>()
            .forEach { it.onRestoreState(savedInstanceState) }
    }

    /**
     * The container passed in must implement TextEditorCallback, since it is cast before being
     * handed to each component.
     */
    fun setContainer(container: Any) {
        children().filterIsInstance<SearchComponent<TextEditorCallback>>()
            .forEach { it.setContainer(container as TextEditorCallback) }
    }

}
