/*
 * Abstract base of a form screen that holds first-name, last-name and email fields. A subclass
 * must set presenter and softKeyboardUtil before onCreate uses them. onCreate finds the views,
 * attaches itself to the ListingPresenter and passes any profile saved in the state bundle to
 * onPresenterAttached. The presenter then drives the form through the ListingView callbacks, which
 * fill fields, lock or unlock them and toggle toolbar progress, while the save button sends both
 * names back.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.message.Message
import app.model.UserInfoModel
import listing.ListingPresenter
import listing.ListingView
import resources.R

/**
 * The screen that edits the user's first and last name (the email is shown, not edited). The
 * presenter loads or receives the profile, and saves the trimmed names on continue.
 */
abstract class SCBaseUpdateBasicProfileInfoActivity : SCActivity(), ListingView {

    /**
     * Must be set before the attachView call in onCreate, or the lateinit read throws.
     */
    lateinit var presenter: ListingPresenter

    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    private lateinit var firstNameInput: EditText
    private lateinit var lastNameInput: EditText
    private lateinit var emailInput: EditText
    private lateinit var continueButton: Button

    /**
     * The last profile the presenter bound, kept across a recreation so it is not loaded again.
     */
    private var userInfo: UserInfoModel? = null

    /**
     * Hands the presenter its data once the view is attached; [savedUserInfo] is the profile kept
     * from before a recreation.
     */
    protected abstract fun onPresenterAttached(savedUserInfo: UserInfoModel?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_apply_now_profile_update_basic_info)
        setupToolbar(
            findViewById<Toolbar>(R.id.sc_activity_native_profile_update_basic_profile_info_toolbar),
            findViewById<SCDelayedProgressBar>(R.id.toolbar_progress_bar),
        )
        // The views are found before attachView because the presenter's callbacks write to these
        // inputs and would otherwise hit unset lateinit fields.
        firstNameInput = findViewById(R.id.sc_component_profile_update_basic_info_firstname_input)
        lastNameInput = findViewById(R.id.sc_component_profile_update_basic_info_lastname_input)
        emailInput = findViewById(R.id.sc_component_profile_update_basic_info_email_input)
        continueButton = findViewById(R.id.sc_activity_native_profile_update_basic_profile_info_continue_button)
        continueButton.setText(R.string.generic_save)
        continueButton.setOnClickListener {
            softKeyboardUtil.hideKeyboard(this)
            // Sends the raw text of both name fields; the email field is never sent.
            presenter.onLinkClicked(firstNameInput.text.toString(), lastNameInput.text.toString())
        }

        presenter.attachView(this)
        // The as? cast yields null when no state was saved or the state holds no UserInfoModel, so
        // a first launch passes null.
        onPresenterAttached(savedInstanceState?.getSerializable(KEY_USER_INFO) as? UserInfoModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        presenter.onRetry()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no bound profile the key is left out, and the next onCreate passes null.
        userInfo?.let { outState.putSerializable(KEY_USER_INFO, it) }
    }

    override fun onDestroy() {
        // Detaches first, while the views still exist.
        presenter.detachView()
        super.onDestroy()
    }

    /** Keeps the bound profile for a recreation. */
    override fun showSortOptions(userInfo: UserInfoModel) {
        this.userInfo = userInfo
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Drives the toolbar progress bar set up in onCreate.
        if (refreshing) showProgress() else hideProgress()
    }

    /** Locks the form while a load or save runs. */
    override fun hideLoading() = setFormEnabled(false)

    /** Unlocks the form once a load or save is over. */
    override fun showError() = setFormEnabled(true)

    /** Tells that the profile could not be loaded or saved. */
    override fun showLoading() {
        showMessage(Message(R.string.generic_error))
    }

    override fun showSubtitle(subTitle: String) = firstNameInput.setText(subTitle)

    override fun showTitle(title: String) = lastNameInput.setText(title)

    /**
     * This String overload fills the email field; showLoading calls the separate overload that
     * takes a Message.
     */
    override fun showMessage(message: String) = emailInput.setText(message)

    /** The profile was handed in: the form can be edited at once. */
    override fun showEmptyState() {
        setFormEnabled(true)
        firstNameInput.requestFocus()
    }

    /** The profile is being loaded: the form waits for it. */
    override fun showContent() = setFormEnabled(false)

    /**
     * Never touches the email field, so it keeps whatever enabled state the layout gives it.
     */
    private fun setFormEnabled(enabled: Boolean) {
        firstNameInput.isEnabled = enabled
        lastNameInput.isEnabled = enabled
        continueButton.isEnabled = enabled
    }

    private companion object {
        /**
         * Bundle key that carries the profile from onSaveInstanceState to the next onCreate.
         */
        const val KEY_USER_INFO = "userInfo"
    }
}
