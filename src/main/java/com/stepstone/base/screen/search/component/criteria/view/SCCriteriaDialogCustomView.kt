package com.stepstone.base.screen.search.component.criteria.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ListView
import com.stepstone.base.common.adapter.SelectableListAdapter
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory
import app.search.criteria.SearchCriteriaType
import injection.ServiceLocator
import app.search.tracking2.lazyFindView
import app.api.SettingsStore
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * This class represents the main view class that is responsible for showing our criteria list inside the dialog.
 *
 * @param activity          Current activity context.
 * @param criteriaViewType  Type of the search criteria.
 */
@SuppressLint("ViewConstructor")
class SCCriteriaDialogCustomView(
    activity: Activity,
    private val criteriaViewType: SearchCriteriaType
) : SCDialogCustomView(activity) {

    private val preferencesRepository: SettingsStore by EagerDelegateProvider(SettingsStore::class.java)
    private val criteriaListAdapterFactory: SCCriteriaListAdapterFactory by EagerDelegateProvider(SCCriteriaListAdapterFactory::class.java)

    private val listViewDelegate: Lazy<View> = lazyFindView(ResourceIds.sc_content_list_view)

    var adapter: SelectableListAdapter<CriteriaEntity, *>? = null
        private set

    protected override fun getContentLayout(): Int = LayoutIds.sc_component_criteria_dialog_custom_view

    private val listView: ListView
        get() = listViewDelegate.value as ListView

    init {
        setup(activity)
    }

    private fun setup(activity: Activity) {
        // Modules must be loaded before the injected stores and the adapter factory are read
        // below.
        ServiceLocator.inject(this, activity)

        // The first item is the "all" entry built from the current tokens and the type's dbType.
        // Its label comes from the type's criteriaComponentAllCriteriaLabel.
        val emptyItem = CriteriaEntity(true, preferencesRepository.getCountryName(), preferencesRepository.getLanguage(), criteriaViewType.dbType).apply {
            allCriteriaLabel = resources.getString(criteriaViewType.criteriaComponentAllCriteriaLabel)
        }

        adapter = criteriaListAdapterFactory.createAdapter(emptyItem, criteriaViewType)

        // The adapter is both the item click listener and the data source, so its selection state
        // and the displayed rows stay together.
        listView.onItemClickListener = adapter
        listView.adapter = adapter
    }

    /**
     * Fill adapter with new data.
     *
     * @param items The criteria items list.
     */
    fun setItems(items: List<CriteriaEntity>) {
        // If setup never assigned an adapter, this call and setSelectedItems do nothing.
        adapter?.run {
            setItems(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Restore criteria selection, marking previously (in search form string) selected element checked.
     *
     * @param selectedItems The selected criteria items list.
     */
    fun setSelectedItems(selectedItems: List<CriteriaEntity>) {
        adapter?.run {
            // The selection is restored against whatever items are already set, so call setItems
            // first.
            restoreSelection(selectedItems)
            notifyDataSetChanged()
        }
    }
}
