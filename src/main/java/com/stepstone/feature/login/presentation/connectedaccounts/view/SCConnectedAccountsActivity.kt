/*
 * Shows the connected-accounts screen and carries out the view callbacks the presenter drives.
 * onCreate inflates the layout, attaches itself to the presenter, asks it to refresh both account
 * rows and wires the disconnect buttons; onDestroy detaches it again. Each provider row can be
 * hidden outright, filled with an email, or reset to a dimmed state with no email.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view

import android.os.Bundle
import android.view.View
import com.stepstone.base.common.activity.SCActivity
import javax.inject.Inject
import app.search.tracking2.gone
import app.search.tracking2.invisible
import app.search.tracking2.setClickAction
import app.search.tracking2.show
import viewbinding.ConnectedAccountsBinding
import app.filters.view.ConnectedAccountsContract
import app.filters.view.FiltersUiCallbacks

class SCConnectedAccountsActivity : SCActivity(), FiltersUiCallbacks {

    @Inject
    lateinit var presenter: ConnectedAccountsContract

    private lateinit var binding: ConnectedAccountsBinding

    /**
     * Uses GONE rather than INVISIBLE, so a disabled provider takes no room in the layout.
     */
    override fun setFacebookVisible(visibility: Boolean) {
        binding.facebookLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setFacebookEmail(email: String) {
        binding.facebookEmail.setText(email)
        binding.facebookEmail.show()
    }

    override fun setGoogleVisible(visibility: Boolean) {
        binding.googleLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setGoogleEmail(email: String) {
        binding.googleEmail.setText(email)
        binding.googleEmail.show()
    }

    /**
     * Dims the row to half opacity, hides its disconnect button, and clears and hides the email,
     * so setFacebookEmail has to show the field again.
     */
    override fun resetFacebookState() {
        binding.facebookLayout.alpha = 0.5f
        binding.facebookDisconnectButton.invisible()
        binding.facebookEmail.setText(null)
        binding.facebookEmail.gone()
    }

    override fun resetGoogleState() {
        binding.googleLayout.alpha = 0.5f
        binding.googleDisconnectButton.invisible()
        binding.googleEmail.setText(null)
        binding.googleEmail.gone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before attachView and refreshAccounts, which
        // lead to the callbacks above that read it.
        binding = ConnectedAccountsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        presenter.refreshAccounts()
        binding.facebookDisconnectButton.setClickAction { presenter.disconnectFacebook() }
        binding.googleDisconnectButton.setClickAction { presenter.disconnectGoogle() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResumedWithoutRotation() {
        presenter.trackPageView()
    }

    companion object
}
