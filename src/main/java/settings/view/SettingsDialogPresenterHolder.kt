/*
 * Declares an MvpView bound to SettingsTextView, adding no members of its own.
 */
package settings.view

import app.mvp.MvpView

interface SettingsDialogPresenterHolder : MvpView<SettingsTextView>
