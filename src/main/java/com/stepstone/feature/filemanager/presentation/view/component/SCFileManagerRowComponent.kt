/*
 * A row view for one file: it inflates its child views into itself, exposes them to the list
 * adapter and switches between loading, selected and invalid styles. A caller sets invalid before
 * assigning isSelected, because setSelected ends by applying the invalid styling, whose error
 * colors override the selected text colors and which also picks the row background.
 */
package com.stepstone.feature.filemanager.presentation.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FileManagerRowBinding
import app.extensions.toVisibility
import app.extensions.toVisibilityOrInvisible
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import resources.ColorIds
import app.resources2.DrawableIds
import theme.getColorFromAttr

class SCFileManagerRowComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the row's inflated views directly to this
     * ConstraintLayout, so the binding's views are children of this component.
     */
    private val binding: FileManagerRowBinding =
        FileManagerRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only inside setSelected, so a change takes effect on the next assignment of isSelected;
     * the adapter sets it to true when the file size is zero.
     */
    var invalid: Boolean = false

    val loadingFileBackground: ImageView get() = binding.loadingFileBackground
    val loadingFileProgressBar: MaterialProgressBar get() = binding.loadingFileProgressBar
    val otherDocumentsComponentFileName: TextView get() = binding.otherDocumentsComponentFileName
    val otherDocumentsComponentFileSize: TextView get() = binding.otherDocumentsComponentFileSize
    val otherDocumentsComponentIcon: ImageView get() = binding.otherDocumentsComponentIcon
    val otherDocumentsComponentOverflowButton: AppCompatImageView get() = binding.otherDocumentsComponentOverflowButton

    /**
     * Hides the [otherDocumentsComponentIcon] and shows [loadingFileProgressBar] if [isLoading] is true
     */
    fun setLoading(isLoading: Boolean) {
        loadingFileBackground.visibility = isLoading.toVisibility()
        loadingFileProgressBar.visibility = isLoading.toVisibility()
        // The icon always takes the opposite flag from the two loading views, so it shows exactly
        // when the loading background and progress bar do not.
        otherDocumentsComponentIcon.visibility = (!isLoading).toVisibilityOrInvisible()
    }

    /**
     * Sets the selected indicator and text colors first, then lets setValidated run last so that,
     * for an invalid row, the error colors replace them.
     */
    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        binding.selectedIndicator.visibility = isSelected.toVisibility()

        if (isSelected) {
            otherDocumentsComponentFileName.setTextColor(context.getColorFromAttr(ColorIds.colorPrimary))
            otherDocumentsComponentFileSize.setTextColor(context.getColorFromAttr(ColorIds.colorPrimary))
        } else {
            otherDocumentsComponentFileName.setTextColor(context.getColorFromAttr(ColorIds.brandTextColorPrimary))
            otherDocumentsComponentFileSize.setTextColor(context.getColorFromAttr(ColorIds.brandTextColorSecondary))
        }

        // Example: invalid = true and isSelected = true leaves the selected indicator and the
        // invalid indicator both visible, with name and size drawn in colorError on the invalid
        // background selector.
        setValidated(invalid)
    }

    /**
     * Applies the invalid-file styling when [isValidated] is true, otherwise the default row background.
     */
    private fun setValidated(isValidated: Boolean) {
        binding.invalidIndicator.visibility = isValidated.toVisibility()

        // In the valid branch the text colors are left as setSelected chose them; only the
        // background is reset.
        if (isValidated) {
            setBackgroundResource(DrawableIds.sc_invalid_file_row_background_selector)
            otherDocumentsComponentFileName.setTextColor(context.getColorFromAttr(ColorIds.colorError))
            otherDocumentsComponentFileSize.setTextColor(context.getColorFromAttr(ColorIds.colorError))
        } else {
            setBackgroundResource(DrawableIds.sc_file_row_background_selector)
        }
    }
}
