/*
 * Declares an MvpView bound to SettingsToggleView, adding no members of its own.
 */
package settings.view

import app.mvp.MvpView

interface SettingsActionPresenterHolder : MvpView<SettingsToggleView>
