package com.stepstone.feature.appshortcuts.di

import app.search.input.MessageContract
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil
import toothpick.config.Module

/**
 * Toothpick bindings for the launcher shortcuts: the app-shortcut service is SCAppShortcutUtil.
 */
class SCAppShortcutsFeatureModule : Module() {
    init {
        bind(MessageContract::class.java).to(SCAppShortcutUtil::class.java)
    }
}
