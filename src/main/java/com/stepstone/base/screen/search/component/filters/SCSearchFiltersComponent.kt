/*
 * Displays the number of selected search filters on the search form and opens the filters screen
 * when tapped. The selection lives in the filters map, which is replaced from saved state, from
 * applySearchCriteria, or from a result of request code 29. Each replacement runs refreshFilters,
 * which notifies observers and redraws the suffix count. fillSearchFilters writes the map back
 * into a SearchCriteria. Nothing is launched on click until setContainer has supplied a
 * TextEditorCallback.
 */
package com.stepstone.base.screen.search.component.filters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.search.binding.IdentifierProvider
import app.search.binding.OnChangeListener
import app.search.binding.StateListener
import app.search.binding.TextEditorCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.api.CounterApi
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.search.component.SCSearchFormComponent
import com.stepstone.base.screen.search.component.SearchComponent
import injection.ServiceLocator
import app.search.tracking2.lazyFindView
import app.search.tracking2.setClickAction
import app.navigation.FilterIntents
import app.api.Loader
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * This class represents the filter search component on search form
 *
 * Allows to display filter search selected filters
 */
@SuppressLint("ViewConstructor")
class SCSearchFiltersComponent(activity: Activity) :
    RelativeLayout(activity), SearchComponent<TextEditorCallback>, StateListener,
    View.OnClickListener {

    private var identifierProvider: IdentifierProvider? = null

    private var parentComponent: SCSearchFormComponent? = null

    private var stateContext: TextEditorCallback? = null
    /**
     * Null means no selection has been loaded yet, which is treated differently from an empty map
     * in updateSelectedState, onSaveState and fillSearchFilters.
     */
    private var filters: HashMap<FilterSection, ArrayList<FilterItem>>? = null

    private val filtersLayoutDelegate = lazyFindView<View>(ResourceIds.search_filters_layout)
    private val filtersInputDelegate = lazyFindView<View>(ResourceIds.search_filters_input)

    private val filterSectionUtil: SCFilterSectionUtil by EagerDelegateProvider(SCFilterSectionUtil::class.java)
    private val filtersIntentFactory: FilterIntents by EagerDelegateProvider(FilterIntents::class.java)
    private val filtersRepository: Loader by EagerDelegateProvider(Loader::class.java)

    override val observers = ArrayList<OnChangeListener>()

    private val inputFiltersLayout: TextInputLayout
        get() = filtersLayoutDelegate.value as TextInputLayout

    private val inputFiltersInput: TextInputEditText
        get() = filtersInputDelegate.value as TextInputEditText

    override val view: View
        get() = this

    init {
        setup(activity)
    }

    override fun setContainer(stateContext: TextEditorCallback) {
        this.stateContext = stateContext
    }

    private fun updateSelectedState() {
        // The view is unselected only for a non-null empty map: null gives true, an empty map
        // gives false, and a map with one section gives true.
        isSelected = !(filters != null && filters!!.size == 0)
    }

    private fun refreshFilters() {
        notifyObservers()
        updateSuffixText()
    }

    private fun updateSuffixText() {
        // A count of zero clears the suffix. Otherwise the count serves as both the plural
        // quantity and the format argument, so 3 selects the plural form and shows 3.
        val selectedFilters = filterSectionUtil.countSelectedFilters(filters)
        if (selectedFilters == 0) {
            inputFiltersLayout.suffixText = null
        } else {
            inputFiltersLayout.suffixText = resources.getQuantityString(StringIds.search_form_filters_selected_count_label,
                selectedFilters,
                selectedFilters)
        }
    }

    private fun setup(activity: Activity) {
        // The identifier provider is kept only when the activity implements it, and onClick uses
        // it to choose between the expanded and the plain filters intent.
        if (activity is IdentifierProvider) identifierProvider = activity

        val inflater = LayoutInflater.from(activity)
        inflater.inflate(LayoutIds.sc_component_search_form_filters, this, true)
        ServiceLocator.inject(this, activity)

        // The input view is found lazily, so it must be read only after the layout has been
        // inflated into this view.
        inputFiltersInput.setClickAction { onClick(this) }
    }

    override fun onRestoreState(bundle: Bundle?) {
        // A null bundle marks a fresh start, so the loader is started only then and not when state
        // is restored.
        if (bundle == null) {
            filtersRepository.onStart()
        }
        // The map is replaced only when the saved key exists. The selected state is not recomputed
        // on this path.
        if (bundle != null && bundle.containsKey("selected_filters")) {
            filters = bundle.getSerializable("selected_filters") as HashMap<FilterSection, ArrayList<FilterItem>>?
            refreshFilters()
        }
    }

    override fun applySearchCriteria(search: SearchCriteria) {
        // The identifier is null when the activity does not implement IdentifierProvider.
        filters = filterSectionUtil.createFilterMap(search.filters, identifierProvider?.getIdentifier())
        refreshFilters()
        updateSelectedState()
    }

    override fun onSaveState(bundle: Bundle) {
        // A null map stores nothing, so a later restore leaves the filters null.
        if (filters != null) {
            bundle.putSerializable("selected_filters", filters)
        }
    }

    override fun notifyObservers() {
        super<SearchComponent>.notifyObservers()
    }

    override fun addObserver(observer: OnChangeListener) {
        super<SearchComponent>.addObserver(observer)
    }

    override fun attachToParent(parentComponent: SCSearchFormComponent) {
        this.parentComponent = parentComponent
    }

    override fun fillSearchFilters(search: SearchCriteria) {
        if (filters != null) {
            val entities = ArrayList<CriteriaRecord>()
            for (list in filters!!.values) {
                // Selected filter items are stored in the search as recent search alert filters
                entities.add(CriteriaRecord.fromFilterItems(list))
            }
            // Every filter already in the search is removed and replaced by one record per
            // section. For example, criteria [a, f1] with filters [f1] and two sections become [a,
            // r1, r2].
            search.criteria = search.criteria - search.filters.toSet() + entities
        }
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only results for the request code used in onClick, and only those with data, are
        // consumed. Everything else returns false for other handlers.
        if (requestCode == 29 && data != null) {
            val bundle = data.extras
            // Only a present extras bundle that lacks the key is rejected. When extras are
            // missing, the filters become null and the result is still consumed.
            if (bundle?.containsKey("filtersSelected") == false) return false
            filters = data.extras?.getSerializable("filtersSelected") as HashMap<FilterSection, ArrayList<FilterItem>>?
            refreshFilters()
            updateSelectedState()
            return true
        }
        return false
    }

    override fun onClick(view: View) {
        // The counter receives a null model if attachToParent has not been called.
        val searchCriteriaCounterApi = CounterApi(parentComponent?.searchCriteriaModel)
        // Before any selection is loaded the filters screen opens with none chosen.
        val selectedFilters = filters ?: HashMap()
        val intent: Intent =
            if (identifierProvider != null) {
                filtersIntentFactory.createExpandedFiltersIntent(identifierProvider?.getIdentifier(), selectedFilters, searchCriteriaCounterApi, null)
            } else {
                filtersIntentFactory.createFiltersIntent(selectedFilters, searchCriteriaCounterApi)
            }
        // With no container set, no screen opens. The result returns through
        // dispatchActivityResult with the same request code.
        stateContext?.startActivityForResult(intent, 29)
    }
}
