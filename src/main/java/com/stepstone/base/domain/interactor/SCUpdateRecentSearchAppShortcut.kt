/*
 * Passes a count straight to the shortcut service's showCount on the calling thread; a null count
 * is ignored and nothing is shown.
 */
package com.stepstone.base.domain.interactor

import app.search.input.MessageContract
import app.usecase.BlockingUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateRecentSearchAppShortcut(
    private val appShortcutService: MessageContract
) : BlockingUseCase<Unit, Int> {

    override fun executeBlocking(params: Int?) {
        params ?: return
        appShortcutService.showCount(params)
    }
}
