/*
 * Shows a single-choice country dialog that starts on the country from the "newCountryCode"
 * argument or, without it, the stored value. On save, a different code dismisses the dialog and
 * opens the confirmation screen through the navigator, and the same code only closes it. When the
 * argument is present, onActivityCreated submits the preselected code at once. The list then shows
 * progress, the dialog can no longer be cancelled and its save button is disabled, and the code
 * goes to the presenter's showMessage. The presenter's hideProgress callback here navigates home.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator
import com.stepstone.feature.settings.presentation.settings.view.component.SCCountryDialogCustomView
import app.chip.CountryCode
import app.api.SettingsStore
import app.language.view.LanguageListView
import app.listing.header.ListingHeaderView
import logging.Logger
import app.language.view.ProgressView
import app.resources4.StringResourceIds
import toothpick.ktp.delegate.inject

/**
 * Dialog for picking a country; an initial code can come from the "newCountryCode" argument,
 * otherwise the stored country code is used.
 */
class SCCountrySettingsFragment : SCDialogFragment(), ProgressView, ListingHeaderView {

    /**
     * Built in onCreateDialog, which the dialog-fragment lifecycle runs before onActivityCreated,
     * so every later method can use it.
     */
    private lateinit var customView: SCCountryDialogCustomView

    private val localeUtil: SCLocaleUtil by inject()

    private val preferencesRepository: SettingsStore by inject()

    private val presenter: LanguageListView by inject()

    private val countrySettingsNavigator: SCCountrySettingsNavigator by inject()

    /**
     * Handler for the save button; the DialogInterface and button index are not read.
     */
    private fun onCountryConfirmed(di: DialogInterface, i: Int) {
        val selectedItem = customView.getSelectedItem()
        Logger.log("New country selected: %s", selectedItem)
        // Example: if the stored value is "de", choosing "de" only dismisses, while choosing "at"
        // calls applySelectedCountry("at").
        val selectedCountryCode = selectedItem.code
        // The selection is compared with the stored country code; choosing the same code just
        // closes the dialog without navigating.
        if (preferencesRepository.getCountryName() != selectedCountryCode) {
            applySelectedCountry(selectedCountryCode)
        } else dismiss()

    }

    // Automatically confirm country when initial argument is provided
    private fun applyInitialCountry() {
        // Only the presence of the argument is checked; the submitted code is the list selection,
        // which onCreateDialog set from this same argument.
        if (arguments?.getString("newCountryCode") != null) {
            submitSelectedCountry()
        }
    }

    private fun applySelectedCountry(selectedCountryCode: String) {
        // If userVisibleHint is false, nothing happens and the dialog stays open.
        if (userVisibleHint) {
            dismiss()
            countrySettingsNavigator.showCountryConfirmation(selectedCountryCode)
        }
    }

    private fun submitSelectedCountry() {
        // The code is read before prepareCustomView refreshes the adapter.
        val selectedCountryCode = customView.getSelectedItem().code
        prepareCustomView()
        presenter.showMessage(selectedCountryCode)
    }

    private fun prepareCustomView() {
        customView.showProgress()
        customView.refreshAdapter()
        configureDialog()
    }

    private fun configureDialog() {
        // Local copy of the AlertDialog-typed property, so the listener below works on this one
        // instance.
        val dialog = dialog
        // Runs on the next show; set during onActivityCreated, it takes effect when the dialog is
        // first shown.
        dialog.setOnShowListener { di -> disablePositiveButton(dialog, di) }
        // Together with the disabled save button, this leaves the user no way to close or resubmit
        // while the submission is in progress.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun disablePositiveButton(dialog: AlertDialog, di: DialogInterface) {
        val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // getButton returns null when the dialog has no such button, hence the safe call.
        btnPositive?.isEnabled = false
    }

    /**
     * A missing bundle or a missing "isTracked" key counts as false, so no tracking call is made.
     */
    fun trackIfNeeded() {
        if (arguments?.getBoolean("isTracked", false) == true) {
            presenter.showEmptyState()
        }
    }

    /**
     * ProgressView callback that navigates home instead of hiding a view, passing the "intent"
     * argument, which may be null.
     */
    override fun hideProgress() {
        val intent: Intent? = arguments?.getParcelable("intent")
        countrySettingsNavigator.navigateToHome(intent)
    }

    /**
     * The host activity must be an SCActivity, or the cast throws.
     */
    fun provideActivity(): SCActivity = requireActivity() as SCActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attached before applyInitialCountry so the presenter has its view when showMessage is
        // called.
        presenter.attachView(this)
        applyInitialCountry()
        trackIfNeeded()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val countryCodeList = localeUtil.countryCodes
        // Position within localeUtil.countryCodes, the same list the custom view's adapter is
        // built from, so the index matches its rows.
        val countryIndex = CountryCode.indexOf(initialCountryCode, countryCodeList)
        customView = SCCountryDialogCustomView(provideActivity())
        customView.setSelected(countryIndex)

        // Only a positive button is set; closing without saving depends on the dialog staying
        // cancelable.
        val dialogBuilder = AlertDialog.Builder(provideActivity())
                .setTitle(StringResourceIds.dialog_select_country_title)
                .setPositiveButton(StringResourceIds.generic_save) { di, i -> onCountryConfirmed(di, i) }

        return dialogBuilder.setView(customView).create()
    }

    /**
     * The argument takes priority over the stored value; the result is null only when both are
     * missing.
     */
    val initialCountryCode: String?
        get() = arguments?.getString("newCountryCode")
                ?: preferencesRepository.getCountryName()


    /**
     * Narrowed to AlertDialog because onCreateDialog returns one.
     */
    override fun getDialog(): AlertDialog {
        return super.getDialog() as AlertDialog
    }

}
