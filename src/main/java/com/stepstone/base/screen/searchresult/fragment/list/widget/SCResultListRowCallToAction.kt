/*
 * A MaterialButton whose setIcon picks one of two drawables by apply type: the easy-apply badge
 * when isNativeApply is true, otherwise the open-in-new icon.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.resources4.DrawableIds
import com.google.android.material.button.MaterialButton

/**
 * The apply button of a result-list row: its label comes from the listing's apply type, its icon
 * marks an apply inside the app (easy apply) or one that opens the employer's site.
 */
class SCResultListRowCallToAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    fun setIcon(isNativeApply: Boolean) {
        // The drawable is loaded with the button's own context, so it follows that context's
        // theme.
        icon = ContextCompat.getDrawable(
            context,
            if (isNativeApply) DrawableIds.ic_easy_apply_badge else DrawableIds.ic_open_in_new
        )
    }
}
