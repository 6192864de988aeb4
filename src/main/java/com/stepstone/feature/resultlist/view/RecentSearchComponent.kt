/*
 * A view that inflates the banner layout into itself and offers two setters, one replacing both
 * title texts and one wiring the create-alert button.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.RecentSearchBinding

/**
 * The banner of the result list that offers a job alert for the search shown: the search's "what"
 * and "where" titles and the create-alert button.
 */
class RecentSearchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = RecentSearchBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitles(what: String, where: String) {
        binding.whatTitle.text = what
        binding.whereTitle.text = where
    }

    fun setBannerOnClickListener(listener: () -> Unit) {
        // Only the create-alert button gets the listener, and each call replaces the one set
        // before.
        binding.createAlertButton.setOnClickListener { listener() }
    }
}
