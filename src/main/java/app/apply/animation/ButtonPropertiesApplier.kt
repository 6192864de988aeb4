/*
 * Stateless helpers that set a button's text, icon and enabled state, and show, size or offset the
 * button's parent container. Each container helper casts the parent to View.
 */
package app.apply.animation

import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton

@Suppress("TooManyFunctions")
object ButtonPropertiesApplier {

    /** The applier itself, as its callers name it. */
    val instance: ButtonPropertiesApplier get() = this

    fun getOuterHeight(button: MaterialButton) = with(button.parent as View) {
        // Sums the container's vertical margins, the button's minHeight and the button's own
        // vertical margins, and layout params without margins count as zero. For example,
        // container margins 8+8, minHeight 48 and button margins 4+4 give 72.
        val outer = (
            ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            ).toFloat()
        val inner =
            button.minHeight + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        (outer + inner)
    }

    fun disable(button: MaterialButton) {
        button.isEnabled = false
    }

    fun enable(button: MaterialButton) {
        button.isEnabled = true
    }

    fun setIconRes(button: MaterialButton, @DrawableRes iconRes: Int) {
        // A resource id of 0 clears the icon instead of loading a drawable.
        button.icon = if (iconRes != 0) {
            AppCompatResources.getDrawable(button.context, iconRes)
        } else {
            null
        }
    }

    fun showContainer(button: MaterialButton) {
        with(button.parent as View) {
            visibility = View.VISIBLE
        }
    }

    fun setContainerWidth(button: MaterialButton, width: Int) {
        with(button.parent as View) {
            // The new width is only used at the next layout pass, because this method requests
            // none.
            layoutParams.width = width
        }
    }

    fun setText(button: MaterialButton, text: Spannable) {
        button.text = text
    }

    fun setContainerTranslationY(button: MaterialButton, f: Float) {
        (button.parent as View).translationY = f
    }
}
