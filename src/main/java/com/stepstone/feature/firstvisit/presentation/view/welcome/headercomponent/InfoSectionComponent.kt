/*
 * Shows a header info line built by filling a count into template text taken from layout
 * attributes. The attributes are read once at construction. Each setCount call then rebuilds the
 * text from that stored template.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.firstvisit.databinding.InfoSectionBinding
import app.resources21.Styleable

class InfoSectionComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    private val binding = InfoSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private var text: String = ""

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val styledAttributes = context.obtainStyledAttributes(attrs, Styleable.InfoSectionComponent)
        // A missing attribute leaves an empty template, so setCount then shows empty text.
        text = styledAttributes.getString(Styleable.InfoSectionComponent_infoText) ?: ""
        // Removes the text's compound drawables unless showIllustration is set to true.
        if (!styledAttributes.getBoolean(Styleable.InfoSectionComponent_showIllustration, false)) {
            binding.infoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        styledAttributes.recycle()
    }

    override fun setCount(count: Int) {
        // Replaces every %d, ignoring case; for example, a template of "%d jobs" with count 12000
        // becomes the locale-formatted 12000 followed by " jobs".
        setSimpleStringOnTextView(text.replace("%d", formatCount(count), true))
    }

    private fun setSimpleStringOnTextView(string: String) {
        binding.infoText.text = string
    }
}
