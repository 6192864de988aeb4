/*
 * Toothpick module for the login feature that binds the connected accounts contract to its
 * presenter and both login tracking interfaces to LoginEventTrackingRepositoryImpl.
 */
package com.stepstone.feature.login.di

import app.filters.view.ConnectedAccountsContract
import loginevents.LoginEventBus
import com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl
import com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter
import toothpick.config.Module
import tracking.AssistedLoginEventTrackingRepository

class SCLoginFeatureModule : Module() {
    init {
        bind(ConnectedAccountsContract::class.java).to(SCConnectedAccountsPresenter::class.java)
        // Both bindings name the same implementation class, so either interface gets the same
        // tracking behaviour.
        bind(LoginEventBus::class.java).to(LoginEventTrackingRepositoryImpl::class.java)
        bind(AssistedLoginEventTrackingRepository::class.java).to(LoginEventTrackingRepositoryImpl::class.java)
    }
}
