/*
 * The bindings are registered in init, so they exist as soon as the module is created. Once it is
 * installed in a scope, requests there for either interface resolve to the bound class, which its
 * own factory then builds.
 */
package com.stepstone.feature.appshortcuts.di

import app.resources5.SearchNameView
import app.search.input.MessageContract
import com.stepstone.feature.appshortcuts.presenter.SCAppShortcutManagementPresenter
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil
import toothpick.config.Module

/**
 * Toothpick bindings for the launcher shortcuts: the app-shortcut service is SCAppShortcutUtil, the
 * shortcut screen's presenter SCAppShortcutManagementPresenter.
 */
class SCAppShortcutsFeatureModule : Module() {
    init {
        bind(MessageContract::class.java).to(SCAppShortcutUtil::class.java)
        bind(SearchNameView::class.java).to(SCAppShortcutManagementPresenter::class.java)
    }
}
