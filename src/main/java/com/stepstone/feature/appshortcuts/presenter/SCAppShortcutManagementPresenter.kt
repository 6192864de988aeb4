/*
 * showSearchName first reports the shortcut by its fixed id, then shows loading and starts the
 * update. Both outcome callbacks only hide loading, so the view is never told whether the update
 * worked. detachView disposes the update before the base class detaches the view.
 */
package com.stepstone.feature.appshortcuts.presenter

import app.mvp.BasePresenter
import app.resources5.SavedSearchesView
import app.resources5.SearchNameView
import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase
import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil

/**
 * Behind a launch from the recent-search shortcut: reports the shortcut as used and makes the
 * search it names the current recent search again. The view loads until that is done, whether or
 * not the search could be updated.
 */
class SCAppShortcutManagementPresenter(
    private val reportAppShortcutUsedUseCase: SCReportAppShortcutUsedUseCase,
    private val updateRecentSearchInDatabaseUseCase: SCUpdateRecentSearchInDatabaseUseCase
) : BasePresenter<SavedSearchesView>(), SearchNameView {

    /**
     * [searchName] is the id of the recent search the shortcut names.
     */
    override fun showSearchName(searchName: String) {
        // The report always uses RECENT_SEARCH_SHORTCUT_ID, whatever searchName holds.
        reportAppShortcutUsedUseCase.execute(SCAppShortcutUtil.RECENT_SEARCH_SHORTCUT_ID)
        // view is null when nothing is attached, and the call is then skipped.
        view?.showLoading()
        // toIntOrNull turns "12" into 12, but a non-numeric name such as "abc" becomes null, and
        // that null is passed to the use case as it is.
        updateRecentSearchInDatabaseUseCase.executeWithActions(
            searchName.toIntOrNull(),
            { view?.hideLoading() },
            { view?.hideLoading() }
        )
    }

    override fun detachView() {
        // The pending update is disposed when the view detaches, before the base class runs its
        // own detach.
        updateRecentSearchInDatabaseUseCase.dispose()
        super.detachView()
    }
}
