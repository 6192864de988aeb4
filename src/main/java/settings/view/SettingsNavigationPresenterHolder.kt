/*
 * Declares an MvpView bound to SettingsDialogView, adding no members of its own.
 */
package settings.view

import app.mvp.MvpView

interface SettingsNavigationPresenterHolder : MvpView<SettingsDialogView>
