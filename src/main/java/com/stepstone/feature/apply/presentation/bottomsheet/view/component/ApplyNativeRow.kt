/*
 * A row view that inflates its own layout, reads a title, an empty-prompt text and a subtitle line
 * limit from XML attributes, and then switches between states that callers choose. The states are
 * an empty prompt with an empty circle, an uploading state with a progress bar, a completed
 * subtitle with a tinted tick, or a visible error line. The subtitle's activated flag and the tick
 * drawable always change as a pair, through resetSubtitle or markCompleted. Views are bound in
 * init before any attribute is applied, and every public method relies on that binding having
 * happened.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resources12.ColorRes
import app.resources12.DrawableIds
import app.resources12.Layouts
import app.resources12.StringResources
import app.resources12.StyleableRes
import app.resources12.ViewIds
import app.search.tracking2.enableLayoutTransition
import app.search.tracking2.resetStartDelay
import java.util.Locale
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

internal class ApplyNativeRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stored uppercased in the default locale; a missing attribute becomes an empty string, so
     * showEmptyPrompt then blanks the subtitle.
     */
    private var emptyPromptText: String
    lateinit var progressBar: MaterialProgressBar
    lateinit var titleTextView: TextView
    lateinit var subtitleIcon: ImageView
    lateinit var subtitleTextView: TextView
    lateinit var tickIcon: ImageView
    lateinit var chevronIcon: ImageView
    lateinit var descriptionTextView: TextView
    lateinit var errorTextView: TextView
    private val subtitleMaxLines: Int

    init {
        // Attaching to this row puts the layout's children directly inside it, which is what lets
        // bindViews find them by id.
        LayoutInflater.from(context).inflate(Layouts.sc_bottom_sheet_native_apply_row, this, true)
        bindViews()

        val attributes = context.obtainStyledAttributes(
            attrs,
            StyleableRes.ApplyNativeRow,
            defStyleAttr,
            0
        )

        titleTextView.text = attributes.getString(StyleableRes.ApplyNativeRow_title_text).orEmpty()
        emptyPromptText = attributes.getString(StyleableRes.ApplyNativeRow_empty_prompt_text)
            ?.uppercase(Locale.getDefault())
            .orEmpty()
        // Defaults to one line when the attribute is absent; it is applied to the subtitle only
        // after the edit-mode preview below.
        subtitleMaxLines = attributes.getInteger(StyleableRes.ApplyNativeRow_subtitle_max_lines, 1)
        // All values are read before recycling; the typed array must not be used after this call.
        attributes.recycle()

        // Layout editor previews render the empty prompt state.
        if (isInEditMode) {
            showEmptyPrompt()
        }

        subtitleTextView.maxLines = subtitleMaxLines
    }

    private fun bindViews() {
        tickIcon = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_tick_icon)
        titleTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_title)
        subtitleTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_subtitle)
        descriptionTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_description)
        errorTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_error)
        progressBar = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_progress_bar)
        chevronIcon = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_chevron_icon)
        subtitleIcon = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_subtitle_icon)
    }

    fun showEmptyPrompt() {
        subtitleTextView.text = emptyPromptText
        resetSubtitle()
    }

    /**
     * The subtitle text is left as it was; only its activated flag, the tick and the error line
     * change.
     */
    fun showErrorState() {
        resetSubtitle()
        showError()
    }

    fun showTick() {
        progressBar.isVisible = false
        tickIcon.isVisible = true
    }

    /**
     * setSubtitle ticks the icon and hides any error, then the tick is hidden in favour of the
     * progress bar until showTick swaps them back.
     */
    fun showUploading() {
        val uploadingText = resources.getString(StringResources.file_manager_apply_cv_uploading)
        setSubtitle(uploadingText)
        setDescriptionVisible(false)
        tickIcon.isVisible = false
        progressBar.isVisible = true
    }

    /**
     * Any subtitle counts as completed: the subtitle is activated, the tick is shown, any error is
     * hidden and selection is cleared.
     */
    fun setSubtitle(subtitle: String) {
        subtitleTextView.text = subtitle
        markCompleted()
        isSelected = false
    }

    fun setDescription(description: String) {
        descriptionTextView.text = description
    }

    /**
     * Unlike setSubtitle, this leaves the activated flag, the error line and selection untouched
     * and only sets the tick to match isTicked.
     */
    fun setPrompt(prompt: String, isTicked: Boolean) {
        subtitleTextView.text = prompt
        setTickIconChecked(isTicked)
    }

    /**
     * Visibility is written only when it would actually change.
     */
    fun setDescriptionVisible(visible: Boolean) {
        val descriptionVisible = descriptionTextView.isVisible
        if (visible && !descriptionVisible) {
            descriptionTextView.isVisible = true
        } else if (!visible && descriptionVisible) {
            descriptionTextView.isVisible = false
        }
    }

    /**
     * Installs a new LayoutTransition so that the visibility toggles made by the other methods
     * animate.
     */
    fun setupTransitions() {
        layoutTransition = LayoutTransition()
        enableLayoutTransition()
        resetStartDelay()
    }

    fun select() {
        isSelected = true
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun reset() {
        hideError()
        isSelected = false
    }

    /**
     * Clickability also drives the chevron and the row's enabled state; super.setEnabled skips
     * this class's override, so the tick and subtitle enabled flags are not updated from here.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        chevronIcon.isVisible = clickable
        super.setEnabled(clickable)
    }

    /**
     * Enabled is passed on only to the tick icon and the subtitle; other children keep their own
     * flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tickIcon.isEnabled = enabled
        subtitleTextView.isEnabled = enabled
    }

    private fun resetSubtitle() {
        subtitleTextView.isActivated = false
        setTickIconChecked(false)
    }

    private fun markCompleted() {
        subtitleTextView.isActivated = true
        setTickIconChecked(true)
        hideError()
    }

    /**
     * Checked shows the tick with a tint color state list; unchecked shows the empty circle with
     * the tint removed, so the drawable's own colours show.
     */
    private fun setTickIconChecked(isChecked: Boolean) {
        if (isChecked) {
            tickIcon.setImageResource(DrawableIds.ic_tick_24dp)
            tickIcon.imageTintList = ContextCompat.getColorStateList(
                context,
                ColorRes.sc_bottom_sheet_native_apply_tick
            )
        } else {
            tickIcon.setImageResource(DrawableIds.ic_empty_circle_24dp)
            tickIcon.imageTintList = null
        }
    }

    private fun hideError() {
        errorTextView.isVisible = false
    }

    private fun showError() {
        errorTextView.isVisible = true
    }

    companion object
}
