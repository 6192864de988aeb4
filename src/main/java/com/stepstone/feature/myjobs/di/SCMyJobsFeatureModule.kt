/*
 * Toothpick module that makes `SCMyJobsPresenter` the implementation injected wherever
 * `LoginPresenter` is requested.
 */
package com.stepstone.feature.myjobs.di

import app.login.presentation.LoginPresenter
import com.stepstone.feature.myjobs.presentation.presenter.SCMyJobsPresenter
import toothpick.config.Module

class SCMyJobsFeatureModule : Module() {

    init {
        bind(LoginPresenter::class.java).to(SCMyJobsPresenter::class.java)
    }

}
