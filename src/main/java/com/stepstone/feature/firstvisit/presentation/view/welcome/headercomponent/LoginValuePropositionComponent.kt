/*
 * Lists value-proposition chips on the welcome screen, each as an inflated row with an emoji and a
 * title that reports clicks back to the caller. Outside edit mode it inflates its view binding. In
 * the layout editor it inflates the plain layout instead and leaves the binding unset.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.firstvisit.databinding.LoginValuePropositionBinding
import app.resources21.LayoutIds
import app.resources21.ViewIds
import shortcuts.ShortcutChip

class LoginValuePropositionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Initialised only outside edit mode; bindValues reads it, so calling that in edit mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginValuePropositionBinding

    init {
        if (isInEditMode.not()) {
            inflateBinding()
        } else {
            inflateEditModeLayout()
        }
    }

    private fun inflateBinding() {
        binding = LoginValuePropositionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateEditModeLayout() {
        LayoutInflater.from(context).inflate(LayoutIds.component_login_value_proposition, this, true)
    }

    /**
     * Appends rows without clearing existing ones, so a second call adds duplicate rows; an empty
     * list adds nothing.
     */
    fun bindValues(values: List<ShortcutChip>, clickAction: (ShortcutChip) -> Unit) {
        values.forEach { value ->
            binding.container.apply {
                // Inflated with attachToRoot false, so addView does the attaching while the row
                // still gets layout params from this view.
                addView(LayoutInflater.from(context).inflate(LayoutIds.item_value_proposition, this@LoginValuePropositionComponent, false).apply {
                    findViewById<TextView>(ViewIds.emoji).text = value.emoji
                    findViewById<TextView>(ViewIds.title).setText(value.titleRes)
                    setOnClickListener { clickAction(value) }
                })
            }
        }
    }
}
