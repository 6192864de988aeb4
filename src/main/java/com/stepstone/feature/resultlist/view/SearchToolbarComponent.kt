/*
 * Inflates the toolbar layout into itself and finds its three child views once, in init. The
 * labels show null as empty text, and taps on each label go to that label's own listener. The
 * tilting background follows setRollAngle only after showDynamicBackground has made it visible,
 * and nothing in this view hides it again.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import resources.R

/**
 * The search bar above the result list: the search's "what" and "where" labels, each opening its
 * own selection, the bar itself opening the search form. With the dynamic background on, the
 * background turns with the device's roll angle.
 */
class SearchToolbarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val dynamicBackground: View
    private val whatLabel: TextView
    private val whereLabel: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.component_search_toolbar, this, true)
        dynamicBackground = findViewById(R.id.dynamicBackground)
        whatLabel = findViewById(R.id.whatLabel)
        whereLabel = findViewById(R.id.whereLabel)
    }

    fun setLabels(what: String?, where: String?) {
        whatLabel.text = what.orEmpty()
        whereLabel.text = where.orEmpty()
    }

    fun setOnWhatClickListener(listener: (View) -> Unit) {
        whatLabel.setOnClickListener(listener)
    }

    fun setOnWhereClickListener(listener: (View) -> Unit) {
        whereLabel.setOnClickListener(listener)
    }

    fun showDynamicBackground() {
        dynamicBackground.isVisible = true
    }

    /**
     * Angles are in degrees, as View.rotation takes them; while the background is hidden the angle
     * is dropped rather than kept, so the view keeps its last rotation until the next call.
     */
    fun setRollAngle(angle: Float) {
        if (dynamicBackground.isVisible) {
            dynamicBackground.rotation = angle
        }
    }
}
