package com.stepstone.base.core.common.extension

import android.text.SpannedString
import androidx.annotation.ColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.color

/** The string as text shown in [color]. */
fun String.applyColor(@ColorInt color: Int): SpannedString = buildSpannedString { color(color) { append(this@applyColor) } }
