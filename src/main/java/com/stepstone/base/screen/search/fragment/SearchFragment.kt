/*
 * Runs the search screen. onViewCreated wires up the search form component and the row adapter,
 * with this fragment as the form's container and as the rows' click listener. onResume subscribes
 * to the recent searches and pushes each list into the adapter. A search from the form, through
 * the button or a keyboard action, is mapped to a database model together with the country
 * setting, while a recent-search tap reuses the stored record. Both go through saveSearch, which
 * is gated by the current state. Activity results go to the current state first and then to the
 * form.
 */
package com.stepstone.base.screen.search.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RecentSearchRepository
import app.api.SettingsStore
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.search.binding.TextEditorCallback
import com.stepstone.base.common.fragment.StatefulFragment
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.screen.search.component.SCSearchFormComponent
import com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter
import com.stepstone.base.screen.search.fragment.adapter.SearchListOnClickListener
import com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState
import com.stepstone.base.screen.search.fragment.state.SearchFragmentState
import com.stepstone.base.util.rx.SCRxFactory
import fragmentproviders.SettingsFragmentProvider
import injection.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import logging.Logger
import toothpick.ktp.delegate.inject

/**
 * The search screen: the search form and, below its search button, the recent searches. A search
 * from the form, or a tap on a recent search, is stored as the newest recent search
 * ([SaveSearchInDatabaseState]), which then closes the screen; the screen that opened it shows the
 * newest recent search.
 */
class SearchFragment : StatefulFragment<SearchFragmentState>(), SearchListOnClickListener, TextEditorCallback {

    private val recentSearchRepository: RecentSearchRepository by inject()
    private val searchCriteriaMapper: SCSearchCriteriaMapper by inject()
    private val preferencesRepository: SettingsStore by inject()
    private val rxFactory: SCRxFactory by inject()

    private lateinit var searchFormComponent: SCSearchFormComponent
    private lateinit var searchListAdapter: SCSearchListAdapter
    /**
     * Holds the current subscription so that each reload and onDestroyView can dispose it; it is
     * null until the first onResume.
     */
    private var recentSearchesDisposable: Disposable? = null

    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchFormComponent = view.findViewById(ResourceIds.sc_fragment_search_form_component)
        // The component receives this fragment as its TextEditorCallback, which supplies
        // startActivityForResult and onEditorAction.
        searchFormComponent.setContainer(this)
        searchFormComponent.onRestoreState(savedInstanceState)

        searchListAdapter = SCSearchListAdapter(this)
        view.findViewById<RecyclerView>(ResourceIds.sc_fragment_search_list).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = searchListAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, as a search may have been stored by another screen meanwhile.
        loadRecentSearches()
    }

    override fun onDestroyView() {
        // Disposed before the view goes, so that no later emission updates the list after the view
        // is gone.
        recentSearchesDisposable?.dispose()
        super.onDestroyView()
    }

    private fun loadRecentSearches() {
        // Any earlier subscription is disposed first, so repeated onResume calls never leave two
        // streams feeding the adapter.
        recentSearchesDisposable?.dispose()
        // The repository is read on the io scheduler and the adapter is updated on the main
        // thread. Errors are only logged, and the list keeps its last content.
        recentSearchesDisposable = recentSearchRepository.observeRecentSearches()
            .subscribeOn(rxFactory.ioScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ searchListAdapter.setRecentSearches(it) }, { Logger.error(it) })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state can be saved before onViewCreated has run, when the component is not yet set.
        if (::searchFormComponent.isInitialized) {
            searchFormComponent.onSaveState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The current state gets the first chance at the result. The form is asked only when there
        // is no state or the state did not claim the result, and super runs only when neither
        // claimed it.
        val handled = presenter?.getState()?.dispatchActivityResult(requestCode, resultCode, data) == true ||
            searchFormComponent.dispatchActivityResult(requestCode, resultCode, data)
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * No search is saved while another one is being saved.
     */
    private fun canSaveSearch(): Boolean = presenter?.getState()?.isSaveEnabled() ?: true

    private fun saveSearch(search: RecentSearch, source: String) {
        if (canSaveSearch()) {
            // The source names the entry point: "MobileAppSearchBar" for the form and
            // "MobileAppRecentSearches" for a tap on a recent search.
            setState(SaveSearchInDatabaseState(search, source))
        }
    }

    private fun performSearch(source: String) {
        // Builds a new database record from the form's current criteria plus the country name from
        // the settings store.
        val search = searchCriteriaMapper.toDbModel(searchFormComponent.searchCriteriaModel, preferencesRepository.getCountryName())
        saveSearch(search, source)
    }

    /**
     * Both enable checks reuse canSaveSearch, so the list's button and rows follow the same rule
     * that saveSearch applies.
     */
    override val isSubmitEnabled: Boolean
        get() = canSaveSearch()

    override fun isRecentSearchClickEnabled(): Boolean = canSaveSearch()

    override fun onSearchButtonClick(view: View, position: Int) {
        performSearch("MobileAppSearchBar")
    }

    override fun onRecentSearchClick(view: View, position: Int) {
        // Taps on rows that hold no recent search are ignored.
        val search = searchListAdapter.getRecentSearch(position) ?: return
        // The tapped record is handed over unchanged; the form's criteria are not mapped on this
        // path.
        saveSearch(search, "MobileAppRecentSearches")
    }

    override fun onLanguageChangeClick(position: Int) {
        // The language settings open through the parent fragment manager with no tag; the position
        // is not used.
        ServiceLocator.getInstance(SettingsFragmentProvider::class.java, requireActivity())
            .createLanguageSettingsFragment()
            .show(parentFragmentManager, null)
    }

    /**
     * Both DONE and NEXT on the keyboard start a search; the action is always consumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            performSearch("MobileAppSearchBar")
        }
        return true
    }

    @Suppress("DEPRECATION")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Fulfils TextEditorCallback with the fragment's own startActivityForResult, so the
        // results arrive in this fragment's onActivityResult.
        super.startActivityForResult(intent, requestCode)
    }

    fun closeScreen() {
        // When scActivity is null, for example after the fragment is detached, nothing happens.
        val activity: Activity? = scActivity
        activity?.finish()
    }

    companion object {

        @JvmStatic
        fun newInstance(appEntranceSource: String?): SearchFragment = SearchFragment().apply {
            // The entry source goes into the arguments under "appEntranceSource"; a null source is
            // accepted.
            arguments = Bundle().apply { putString("appEntranceSource", appEntranceSource) }
        }
    }
}
