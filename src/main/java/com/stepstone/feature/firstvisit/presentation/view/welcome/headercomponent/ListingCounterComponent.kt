/*
 * Shows a job count as a locale-formatted number above a pluralised subtitle.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.firstvisit.databinding.ListingCounterBinding
import app.resources21.StringIds

class ListingCounterComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    private val binding = ListingCounterBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setCount(count: Int) {
        binding.apply {
            countText.text = formatCount(count)
            // The plural form is chosen from the raw count, not the formatted string, so it
            // follows the locale's quantity rules for that number.
            subtitleText.text = resources.getQuantityString(StringIds.onboarding_job_count_subtitle, count)
        }
    }
}
