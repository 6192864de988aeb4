/*
 * Shows an empty search result: bind() passes the title to the parent's setDetails, puts the
 * subtitle in its own text view, and shows or hides the job alert banner by the experiment flag.
 * The experiment is injected in init, which is skipped in the layout editor, so bind() must not
 * run there or the unset lateinit property throws.
 */
package com.stepstone.base.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.util.experiment.resultlist.RemoveEmptyResultsJASuggestionExperiment
import injection.ServiceLocator
import javax.inject.Inject
import resources.R

/**
 * The row of a search without results: its title, its explanation and, unless the experiment that
 * removes it is on, the banner that suggests a job alert for the search.
 */
class SCEmptyResultListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SCEmptyListViewComponent(context, attrs) {

    @Inject
    lateinit var removeEmptyResultsJASuggestionExperiment: RemoveEmptyResultsJASuggestionExperiment

    private val subtitleView = TextView(context).also { addView(it) }
    private val bannerView = TextView(context).also {
        it.setText(R.string.sc_empty_result_create_alert_banner)
        addView(it)
    }

    init {
        if (!isInEditMode) ServiceLocator.inject(this)
    }

    fun bind(title: String, subtitle: String) {
        setDetails(title)
        subtitleView.text = subtitle
        // The flag is read on each bind, so binding a view again follows the flag's value at that
        // time.
        bannerView.visibility = if (removeEmptyResultsJASuggestionExperiment.isEnabled) View.GONE else View.VISIBLE
    }

    fun setBannerOnClickListener(listener: () -> Unit) {
        bannerView.setOnClickListener { listener() }
    }
}
