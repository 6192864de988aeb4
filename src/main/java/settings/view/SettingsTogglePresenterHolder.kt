/*
 * Declares an MvpView bound to SettingsPageView, adding no members of its own.
 */
package settings.view

import app.mvp.MvpView

interface SettingsTogglePresenterHolder : MvpView<SettingsPageView>
