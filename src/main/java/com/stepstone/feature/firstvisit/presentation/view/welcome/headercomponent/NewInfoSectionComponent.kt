/*
 * Greets the user in the welcome header. setUserName fills in a fixed description string and puts
 * the given spannable name into its own text view, so the name's styling spans are kept.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import app.firstvisit.databinding.NewInfoSectionBinding
import app.resources21.StringResources

class NewInfoSectionComponent(context: Context, attrs: AttributeSet) : NewHeaderSectionComponent(context, attrs) {

    private val binding = NewInfoSectionBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setUserName(spannableText: Spannable) {
        with(binding) {
            descriptionText.text = context.getString(StringResources.onboarding_letsgo_description)
            nameText.text = spannableText
        }
    }
}
