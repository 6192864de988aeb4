/*
 * Inflates the login info layout into this vertical LinearLayout. Callers reach the title and
 * subtitle views directly, or through setters that replace their text.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.search.behavior.R

/**
 * The heading of a login flow screen: a title and a subtitle below it.
 */
class SCLoginInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val title: TextView
    val subtitle: TextView

    init {
        orientation = VERTICAL
        // Attaching to this view places the layout's title and subtitle under it before
        // findViewById looks them up.
        LayoutInflater.from(context).inflate(R.layout.component_login_info, this, true)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }
}
