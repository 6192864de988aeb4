/*
 * Shows a single-choice language dialog whose options and starting selection come from the
 * injected presenter, and hands the choice back to the presenter only when the save button is
 * pressed. Tapping an item only updates a local index, and the positive button copies that index
 * into presenter.selectedIndex. The presenter is attached and asked for results in onCreate, which
 * runs before onCreateDialog reads its options, and it is detached in onDestroyView.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.mvp.SettingsLanguageView
import app.resources4.StringResourceIds
import com.stepstone.base.common.component.dialog.DialogHeader
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter
import toothpick.ktp.delegate.inject

class SCLanguageSettingsFragment : SCDialogFragment(), SettingsLanguageView {
    private val presenter: SCSettingsLanguagePresenter by inject()
    /**
     * Holds the tapped row until save. It is reset from presenter.selectedIndex whenever the
     * dialog is built, so a tap that was not saved does not survive a rebuild.
     */
    private var selectedLanguageIndex: Int = 0

    private fun saveSelectedLanguage(dialog: DialogInterface, i: Int) {
        presenter.selectedIndex = selectedLanguageIndex
    }

    /**
     * `which` is the position of the tapped row in presenter.options, so it is the same kind of
     * index as presenter.selectedIndex.
     */
    private fun onLanguageSelected(dialog: DialogInterface, which: Int) {
        selectedLanguageIndex = which
    }

    override fun onResumedWithoutRotation() {
        super.onResumedWithoutRotation()

        presenter.clearSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)
        presenter.showResults()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        selectedLanguageIndex = presenter.selectedIndex

        val context = requireActivity()
        val header = DialogHeader(context).apply {
            setTitle(StringResourceIds.dialog_select_language_title)
            setDescription(StringResourceIds.dialog_select_language_content)
        }

        return AlertDialog.Builder(context)
            .setCustomTitle(header)
            .setPositiveButton(StringResourceIds.generic_save) { dialog, i -> saveSelectedLanguage(dialog, i) }
            .setSingleChoiceItems(presenter.options.toTypedArray(), selectedLanguageIndex) { dialog: DialogInterface, which: Int -> onLanguageSelected(dialog, which) }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detachView()
    }
}
