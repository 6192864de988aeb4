/*
 * A frame that shows a text label with a progress bar. The binding's views are attached inside
 * this frame, and an optional android:text attribute gives the initial label. The progress bar
 * starts hidden until showProgress is called and is hidden again by hideProgress.
 */
package com.stepstone.base.common.component.loaderbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import resources.StyleableIds
import app.listing.header.ListingHeaderView
import databinding.LoaderButtonBinding

class SCLoaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ListingHeaderView {
    /**
     * Inflated with this frame as parent, so its views become this frame's children, and it is
     * public, so callers can reach textView and progressBar directly.
     */
    val loadingBinding: LoaderButtonBinding = LoaderButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        attrs?.let { applyAttributes(it) }
        setupDefaults()
    }

    fun setText(@StringRes resId: Int) {
        loadingBinding.textView.setText(resId)
    }

    fun setText(text: String) {
        loadingBinding.textView.text = text
    }

    private fun applyAttributes(attributeSet: AttributeSet) {
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            StyleableIds.SCLoaderButton
        )
        // The label is set only when the attribute is present, and is left untouched otherwise.
        if (attributes.hasValue(StyleableIds.SCLoaderButton_android_text)) {
            loadingBinding.textView.text =
                attributes.getString(StyleableIds.SCLoaderButton_android_text)
        }
        // The TypedArray is recycled only after its value has been read.
        attributes.recycle()
    }

    private fun setupDefaults() {
        hideProgress()
    }

    fun hideProgress() {
        loadingBinding.progressBar.visibility = View.GONE
    }

    fun showProgress() {
        loadingBinding.progressBar.visibility = View.VISIBLE
    }
}
