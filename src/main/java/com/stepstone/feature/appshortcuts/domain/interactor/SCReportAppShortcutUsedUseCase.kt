/*
 * Passes the shortcut id unchanged to showMessage on the bound MessageContract and returns
 * whatever that call returns.
 */
package com.stepstone.feature.appshortcuts.domain.interactor

import app.search.input.MessageContract

/**
 * Tells the launcher that the shortcut with the given id was used.
 */
class SCReportAppShortcutUsedUseCase(
    private val appShortcutService: MessageContract
) {

    fun execute(shortcutId: String) = appShortcutService.showMessage(shortcutId)
}
