/*
 * A ConstraintLayout that inflates its binding into itself at construction and only lets callers
 * put a string into that layout's text view.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import databinding.FakeInputBinding
import androidx.constraintlayout.widget.ConstraintLayout

class FakeInputComponent(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    /**
     * The binding is attached to this layout straight away, so setText can be called as soon as
     * the view exists.
     */
    private var binding: FakeInputBinding = FakeInputBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.textView.text = text
    }
}
