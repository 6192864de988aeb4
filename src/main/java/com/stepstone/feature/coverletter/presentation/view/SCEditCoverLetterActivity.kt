/*
 * A full-screen text editor for a cover letter that reports back to its caller through an activity
 * result. The activity is a passive view: it forwards text edits, save taps, back presses and
 * outside touches to the presenter. The presenter calls back to update the counter, toggle the
 * save item, show the discard dialog or return a result. The text survives recreation through the
 * saved state bundle. The chosen text is returned with result code 1011 before the activity
 * finishes.
 */
package com.stepstone.feature.coverletter.presentation.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil

import app.resources4.DrawableIds

import app.resources9.AttrResources
import app.resources9.ColorResources
import app.resources9.IntegerResources
import app.resources9.LayoutResources
import app.resources9.MenuResources
import app.resources9.StringResourceIds
import app.resources9.ViewIds

import rr.CoverLetterEditContract
import rr.CoverLetterEditView

import app.extensions.getNonNullString
import app.extensions.getStringExtraOrDefault
import app.extensions.nullIfBlank

import toothpick.ktp.delegate.inject

import app.search.tracking2.lazyFindActivityView

import app.text.watch.onTextChangedWatcher

class SCEditCoverLetterActivity : SCActivity(), CoverLetterEditView {

    /**
     * This flag drives the save item: setSaveEnabled overwrites it with the presenter's decision
     * after the intent value is read in onCreate.
     */
    private var wasGeneratorUsed = false

    //region Views
    private val contentEditText: EditText by lazyFindActivityView(ViewIds.sc_activity_edit_cover_letter_edit_text)
    private val characterCounterTextView: TextView by lazyFindActivityView(ViewIds.sc_activity_edit_cover_letter_character_counter_text_view)
    //endregion

    //region MVP Dependencies
    private val mvpPresenter: CoverLetterEditContract by inject()
    private val softKeyboardUtil: SCSoftKeyboardUtil by inject()
    //endregion

    object EditCoverLetterIntentFactory {

        // The extra keys here must match the ones onCreate reads: coverLetter and usedCLG.
        @JvmStatic
        fun createIntent(context: Context, coverLetter: String?, wasGeneratorUsed: Boolean): Intent {
            return Intent(context, SCEditCoverLetterActivity::class.java).apply {
                putExtra("coverLetter", coverLetter)
                putExtra("usedCLG", wasGeneratorUsed)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_edit_cover_letter)

        // Text saved before recreation takes priority over the launch extra, so edits are kept
        // across rotation.
        val coverLetter = savedInstanceState?.getNonNullString("coverLetter")
            ?: intent.getStringExtraOrDefault("coverLetter", defaultValue = "")

        // Always read from the intent, so the value stored in onSaveInstanceState is not used
        // here.
        wasGeneratorUsed = intent.getBooleanExtra("usedCLG", false)

        // Attached before initialize so that the presenter's first counter and save-button calls
        // reach this view.
        mvpPresenter.attachView(this)

        val truncatedCoverLetter = applyLengthLimit(coverLetter)
        // The text is set before the watcher is added, so this setText does not trigger it.
        // initialize reports the starting text itself.
        contentEditText.setText(truncatedCoverLetter)
        mvpPresenter.initialize(truncatedCoverLetter, wasGeneratorUsed)

        contentEditText.run {
            // Puts the cursor after the last character.
            setSelection(truncatedCoverLetter.length)
            addTextChangedListener(
                onTextChangedWatcher { charSequence, _, _, _ ->
                    onContentChanged(charSequence)
                }
            )
        }
    }

    /**
     * Uses the max of the first LengthFilter on the edit text. With no such filter, or text no
     * longer than that max, the text is returned as is. Otherwise substring cuts it at end index
     * max - 1.
     */
    private fun applyLengthLimit(coverLetter: String): String {
        val lengthFilterMax = contentEditText.filters
            .filterIsInstance<InputFilter.LengthFilter>()
            .firstOrNull()
            ?.max
        return if (lengthFilterMax != null && coverLetter.length > lengthFilterMax) {
            coverLetter.substring(startIndex = 0, endIndex = lengthFilterMax - 1)
        } else {
            coverLetter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.edit_cover_letter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.sc_menu_cover_letter_save) {
            mvpPresenter.onSaveClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs after each invalidateOptionsMenu from setSaveEnabled. When the flag is true, the tick
     * is tinted with the toolbar control color (gray if the attribute is missing) and enabled.
     * Otherwise it gets the inactive color and is disabled.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val prepareOptionsMenu = super.onPrepareOptionsMenu(menu)

        menu.findItem(ViewIds.sc_menu_cover_letter_save).run {
            icon = ContextCompat.getDrawable(
                this@SCEditCoverLetterActivity,
                DrawableIds.ic_check_24dp
            )

            if (wasGeneratorUsed) {
                icon?.setTint(
                    MaterialColors.getColor(
                        this@SCEditCoverLetterActivity,
                        AttrResources.toolbarColorControlNormal,
                        Color.GRAY
                    )
                )
            } else {
                icon?.setTint(
                    ContextCompat.getColor(
                        this@SCEditCoverLetterActivity,
                        ColorResources.sc_native_apply_cover_letter_save_tick_inactive_color
                    )
                )
            }
            isEnabled = wasGeneratorUsed
        }

        return prepareOptionsMenu
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current text so that onCreate can restore it after recreation.
        outState.putString("coverLetter", contentEditText.text.toString())
        outState.putBoolean("usedCLG", intent.getBooleanExtra("usedCLG", false))
    }

    private fun onContentChanged(charSequence: CharSequence) {
        mvpPresenter.onTextChanged(charSequence.toString())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A press outside the decor view's hit rectangle counts as a close request and is not
        // consumed. Other events go to the default handling.
        return if (event.action == MotionEvent.ACTION_DOWN) {
            val hitRect = Rect()
            window.decorView.getHitRect(hitRect)
            if (hitRect.contains(event.x.toInt(), event.y.toInt())) {
                super.onTouchEvent(event)
            } else {
                mvpPresenter.onCloseRequested()
                false
            }
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpPresenter.detachView()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(StringResourceIds.cover_letter_edit_title)
    }

    override fun finish() {
        // Hides the keyboard on every finish path, including returnResult.
        softKeyboardUtil.hideKeyboard(this)
        super.finish()
    }

    override fun onBackPressed() {
        // Does not call super, so back never closes the screen directly. The presenter either
        // returns the result or shows the discard dialog.
        mvpPresenter.onCloseRequested()
    }

    override fun setSaveEnabled(enabled: Boolean) {
        wasGeneratorUsed = enabled
        invalidateOptionsMenu()
    }

    /**
     * The limit comes from an integer resource. For example, 120 typed characters are shown as 120
     * next to that limit in the counter string.
     */
    override fun showCharacterCount(characterCount: Int) {
        val coverLetterCharactersLimit = resources.getInteger(IntegerResources.sc_settings_edit_cover_letter_characters_limit)
        characterCounterTextView.text = getString(StringResourceIds.cover_letter_edit_character_counter, characterCount.toString(), coverLetterCharactersLimit.toString())
    }

    override fun showDiscardDialog() {
        // Cancel only closes the dialog. The positive button lets the presenter choose the text to
        // return.
        AlertDialog.Builder(this)
            .setTitle(StringResourceIds.cover_letter_edit_dialog_discard_changes_message)
            .setNegativeButton(StringResourceIds.generic_cancel, null)
            .setPositiveButton(StringResourceIds.cover_letter_edit_dialog_discard_changes_positive_button) { _: DialogInterface, _: Int ->
                mvpPresenter.onDiscardConfirmed()
            }.show()
    }

    override fun returnResult(coverLetter: String?) {
        val resultIntent = Intent().apply {
            putExtra("coverLetter", coverLetter.nullIfBlank())
        }

        setResult(1011, resultIntent)
        finish()
    }

    override fun onResumedWithoutRotation() {
        // Forwarded to the presenter's onScreenExit, which makes its tracking call.
        mvpPresenter.onScreenExit()
    }
}
