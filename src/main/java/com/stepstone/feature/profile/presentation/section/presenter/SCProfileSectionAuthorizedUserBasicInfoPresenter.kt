/*
 * Shows the current user's name as the subtitle and the stored email as the title of a settings
 * text row, once a view is attached.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import settings.view.SettingsDialogPresenterHolder
import settings.view.SettingsTextView
import app.extensions.nullIfBlank
import javax.inject.Inject
import app.model.UserInfoModel
import app.mvp.BasePresenter
import app.api.UserAccountRepository

class SCProfileSectionAuthorizedUserBasicInfoPresenter @Inject constructor(
    private val userRepository: UserAccountRepository,
) : BasePresenter<SettingsTextView>(), SettingsDialogPresenterHolder {

    private val displayName: String?
        get() = userRepository.getUserData()?.fullName?.nullIfBlank()

    private fun showUserInfo(userInfo: UserInfoModel?) {
        // With no view attached nothing happens. A non-null userInfo always wins. Otherwise the
        // blank-filtered full name is used, and if that is null too the subtitle is left as it
        // was.
        view?.let { view ->
            userInfo?.let {
                "${it.firstName} ${it.lastName}".also { v ->
                    view.showSubtitle(v)
                }
            } ?: displayName?.also { view.showSubtitle(it) }
            // The email comes from getUserData, not userInfo, so it can show even when
            // getCurrentUser returns null.
            userRepository.getUserData()?.email?.let { view.showTitle(it) }
        }
    }

    override fun attachView(mvpView: SettingsTextView) {
        super.attachView(mvpView)
        userRepository.getCurrentUser().let {
            showUserInfo(it)
        }
    }
}
