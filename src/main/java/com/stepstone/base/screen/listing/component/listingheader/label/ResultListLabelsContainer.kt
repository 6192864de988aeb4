/*
 * A linear layout that keeps a list of label strings in step with one TextView child per label, so
 * hasLabel answers from the list without reading the views.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The row of labels (such as EASY_APPLY) of a result-list header, one text per label.
 */
class ResultListLabelsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labels = mutableListOf<String>()

    /**
     * Replaces the shown labels; the header that holds the row is laid out again.
     */
    fun setLabels(newLabels: List<String>, host: View) {
        // Clearing first keeps the list and the children from growing across calls; duplicates in
        // newLabels are all shown.
        clear()
        labels.addAll(newLabels)
        newLabels.forEach { label -> addView(TextView(context).apply { text = label }) }
        visibility = if (newLabels.isEmpty()) View.GONE else View.VISIBLE
        // Relays the size change to the host, also when the row has just turned GONE.
        host.requestLayout()
    }

    fun hasLabel(label: String): Boolean = label in labels

    fun clear() {
        labels.clear()
        removeAllViews()
        visibility = View.GONE
    }
}
