/*
 * Implementations get both the clicked view and the adapter position, so they need not look the
 * row up themselves.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.view.View

/**
 * Receives a click on an option row with the row's position in the adapter.
 */
interface OptionsItemOnClickListener {
    fun onItemClick(clickedView: View, position: Int)
}
