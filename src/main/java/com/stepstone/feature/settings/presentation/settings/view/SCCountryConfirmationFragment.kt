/*
 * Dialog fragment that confirms a country switch. onCreate attaches the presenter, and
 * onCreateDialog builds a two-button alert. The positive button passes the new country code and
 * the optional deep-link intent to a country settings fragment from the injected provider; cancel
 * only dismisses. onDestroy detaches the presenter.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.language.view.ErrorView
import app.resources4.StringResourceIds
import com.stepstone.base.common.fragment.SCDialogFragment
import fragmentproviders.SettingsFragmentProvider
import toothpick.ktp.delegate.inject

/**
 * Asks whether to switch to the country of a link ("newCountryCode"); on yes the country dialog
 * switches to it and then opens the link ("deeplinkIntent").
 */
class SCCountryConfirmationFragment : SCDialogFragment() {

    private val presenter: ErrorView by inject()

    private val settingsFragmentProvider: SettingsFragmentProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // Only a fresh creation tracks the page view; recreation after a rotation or a process
        // restore skips it.
        if (savedInstanceState == null) {
            presenter.showLoading()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(StringResourceIds.dialog_select_country_title)
            .setMessage(StringResourceIds.dialog_confirm_country_content)
            .setPositiveButton(StringResourceIds.dialog_confirm_country_positive_text) { _, _ -> switchCountry() }
            .setNegativeButton(StringResourceIds.generic_cancel, null)
            .create()

    private fun switchCountry() {
        // Without a country code the switch is skipped and the dialog simply closes.
        val newCountryCode = requireArguments().getString("newCountryCode") ?: return
        // The intent may be absent; null is then passed on to the provider.
        val intent: Intent? = requireArguments().getParcelable("deeplinkIntent")
        settingsFragmentProvider.createCountrySettingsFragment(newCountryCode, intent)
            .show(getScActivity().supportFragmentManager, "")
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
