/*
 * Drives a filters screen. It shows filter sections that arrive as event-bus events, keeps the
 * user's selected items per section, and refreshes a listing count as search criteria are
 * published. The constructor injects dependencies, attaches the view, registers on the bus and
 * starts a debounced search subscription; detachView undoes these steps. restoreSelectedFilters
 * has to run before a loaded event or clearSelectedFilters is handled, since both read
 * selectedFilters. Loaded sections and selections can be saved to and restored from a Bundle.
 */
package com.stepstone.feature.filters.presentation.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.db.model.util.SourceFilterPredicate;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.feature.filters.service.SCFiltersService;

import utils.CollectionUtils;

import injection.ServiceLocator;

import io.reactivex.disposables.Disposable;

import events.FiltersLoadErrorEvent;
import events.FiltersLoadedEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import logging.Logger;

import app.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import app.resources4.StringIds;
import app.resources4.StringResourceIds;

import app.rx.SilentSingleObserver;

import ts.ListingView;

public class SCMainFiltersPresenter extends BasePresenter<ListingView> {

    @Inject
    SCFilterSectionUtil filterSectionUtil;
    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;
    @Inject
    SCResourcesRepository resourcesRepository;
    @Inject
    SCEventBusProvider eventBusProvider;
    @Inject
    SCGetListingCountUseCase getListingCountUseCase;

    /**
     * Fed by publishCriteria and read only through the debounced subscription made in
     * subscribeToSearchChanges.
     */
    Subject<SearchCriteria> searchSubject = PublishSubject.create();
    private final String source;
    /**
     * Selected items keyed by section. It stays null until restoreSelectedFilters or
     * updateSelectedFilters sets it, and a map passed in by a caller is stored by reference, not
     * copied.
     */
    private HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters;
    /**
     * Sections currently shown. Set by a loaded event or by restoreFilters from saved state.
     */
    private List<FilterSection> filters;
    Disposable subscription;

    /**
     * Injection must come before bindView, because bindView uses eventBusProvider. The view stays
     * disabled with a progress bar until sections are loaded or restored.
     */
    public <T extends Activity & ListingView> SCMainFiltersPresenter(T activity, String source) {
        this.source = source;
        ServiceLocator.inject(this, activity);
        ListingView view = activity;
        bindView(view);
        view.disableApplyAndClear();
        view.showProgressBar();
        subscribeToSearchChanges();
    }

    private void updateListingCount(final SearchCriteria searchCriteria) {
        // Uses the current selections, not whatever filters the caller put in the criteria (its
        // locations stay), and changes the passed object.
        searchCriteria.setCriteria(CollectionUtils.merge(searchCriteria.getLocations(), recentSearchAlertFilterMapper.toFilterCollection(selectedFilters)));
        // The use case reports back to ListingCountObserver, which updates the view only if one is
        // still attached.
        getListingCountUseCase.execute(new ListingCountObserver(), searchCriteria);
    }

    /**
     * Returns null after disposing a live subscription, and otherwise returns the argument
     * unchanged. Callers assign the result back, since nulling the parameter alone would leave the
     * field set.
     */
    private Disposable disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        return subscription;
    }

    /**
     * With a source, this keeps only the sections that SourceFilterPredicate accepts and copies
     * them into a new ArrayList. With no source, it returns the event's own list.
     */
    private List<FilterSection> filterItemsBySource(FiltersLoadedEvent event) {
        if (this.source != null) {
            List<FilterSection> sections = CollectionUtils.filter(event.getFilterSections(), new SourceFilterPredicate(source));
            return new ArrayList<>(sections);
        }

        return event.getFilterSections();
    }

    /**
     * Prunes selections against the loaded sections. A section missing from filters is dropped
     * whole; for a kept section, items its loaded counterpart no longer holds are removed.
     * Example: selections {A:[x,y], B:[z]} with loaded A holding only x become {A:[x]}. Iterator
     * remove lets the map and lists change while they are being walked.
     */
    private void removeStaleSelections() {
        for (Iterator<FilterSection> iterator = selectedFilters.keySet().iterator(); iterator.hasNext(); ) {
            FilterSection section = iterator.next();

            if (!filters.contains(section)) {
                iterator.remove();
            } else {
                ArrayList<FilterItem> selectedItems = selectedFilters.get(section);
                // The local name shadows the field: here it is the item collection of the first
                // loaded section whose id matches, while this.filters is the section list.
                Collection<FilterItem> filters = CollectionUtils.filter(this.filters, new FilterSection.ItemFilter(section.getId())).get(0).getItems();
                if (CollectionUtils.isNotEmpty(selectedItems)) {
                    for (Iterator<FilterItem> innerIterator = selectedItems.iterator(); innerIterator.hasNext(); ) {
                        FilterItem filterItem = innerIterator.next();
                        if (!filters.contains(filterItem)) {
                            innerIterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts observing published search criteria, debounced, to refresh the listing count.
     */
    private void subscribeToSearchChanges() {
        // Drops any earlier subscription first, so a repeat call does not leave two running.
        subscription = disposeSubscription(subscription);
        // Criteria pass on only after 300 ms with no newer value. Three publishes 100 ms apart
        // therefore cause a single count request, for the last criteria.
        subscription = searchSubject.debounce(300L, TimeUnit.MILLISECONDS).subscribe(criteria -> SCMainFiltersPresenter.this.updateListingCount(criteria));
    }

    /**
     * Stops bus delivery, the search subscription and the count use case before the base class
     * detaches the view, so these no longer call back into this presenter.
     */
    @Override
    public void detachView() {
        eventBusProvider.provideEventBus().unregister(this);
        subscription = disposeSubscription(subscription);
        getListingCountUseCase.dispose();
        super.detachView();
    }

    HashMap<FilterSection, ArrayList<FilterItem>> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * Delivered on the main thread; does nothing when no view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadErrorEvent(FiltersLoadErrorEvent error) {
        ListingView view = getView();
        if (view != null) {
            view.showEmptyState();
            view.disableApplyAndClear();
        }
    }

    /**
     * Filtering comes before pruning, so selections are checked against the sections that will
     * actually be shown. With no view, the event is dropped and filters stay unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadedEvent(FiltersLoadedEvent event) {
        ListingView view = getView();
        if (view != null) {
            filters = filterItemsBySource(event);
            removeStaleSelections();
            view.showOffers(filters, selectedFilters);
            view.enableApplyAndClear();
        }
    }

    public void bindView(ListingView listingView) {
        super.attachView(listingView);
        eventBusProvider.provideEventBus().register(this);
    }

    /**
     * Empties the map in place, so any holder of the same map sees it cleared. It needs
     * selectedFilters to have been set already.
     */
    public void clearSelectedFilters() {
        selectedFilters.clear();

        ListingView view = getView();
        if (view != null) {
            view.showTitle(resourcesRepository.getString(StringResourceIds.search_form_no_filters_selected));
            view.refreshSelections();
        }
    }

    public void publishCriteria(SearchCriteria searchCriteria) {
        //we don't want publish criteria while in alert mode - thus no action
        if (!"alert".equals(source)) {
            searchSubject.onNext(searchCriteria);
        }
    }

    /**
     * A map saved under selected_filters wins over the passed one. With neither, an empty HashMap
     * is used.
     */
    public void restoreSelectedFilters(HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("selected_filters")) {
            this.selectedFilters = (HashMap<FilterSection, ArrayList<FilterItem>>) savedInstanceState.getSerializable("selected_filters");
        } else {
            this.selectedFilters = selectedFilters == null ? new HashMap<FilterSection, ArrayList<FilterItem>>() : selectedFilters;
        }
    }

    /**
     * Saved sections are shown as they are with the current selections, without pruning. With no
     * saved sections, binder.synchronize is called and nothing is shown here.
     */
    public void restoreFilters(Bundle savedInstanceState, SCFiltersService.FiltersBinder binder) {
        ListingView view = getView();
        if (savedInstanceState != null && savedInstanceState.containsKey("filters")) {
            filters = (List<FilterSection>) savedInstanceState.getSerializable("filters");
            if (view != null) {
                view.showOffers(filters, selectedFilters);
                view.enableApplyAndClear();
            }
        } else {
            binder.synchronize();
        }
    }

    /**
     * Keeps the caller's map by reference. The title shows the no-filters string for count 0; for
     * count 3 it shows the plural label formatted with 3. showDetails only decides whether
     * selections are redrawn.
     */
    public void updateSelectedFilters(HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters, boolean showDetails) {
        this.selectedFilters = selectedFilters;
        int count = filterSectionUtil.countSelectedFilters(selectedFilters);

        ListingView view = getView();
        if (view != null) {
            view.showTitle(count == 0 ? resourcesRepository.getString(StringResourceIds.search_form_no_filters_selected) :
                    resourcesRepository.getQuantityString(StringIds.search_form_filters_selected_count_label, count, Integer.valueOf(count)));
            if (showDetails) {
                view.refreshSelections();
            }
        }
    }

    /**
     * Saves nothing while no sections are loaded, so a later restore falls back to the passed map
     * and binder.synchronize. The cast needs the list's runtime class to be Serializable.
     */
    public void saveState(Bundle outState) {
        if (CollectionUtils.isNotEmpty(filters)) {
            outState.putSerializable("filters", (Serializable) filters);
            outState.putSerializable("selected_filters", selectedFilters);
        }
    }

    /**
     * Reports the count to the view as a scroll offset. On failure it logs the error type, message
     * and thread, then asks the view to offer a retry; both steps are skipped when no view is
     * attached.
     */
    private class ListingCountObserver extends SilentSingleObserver<Integer> {

        @Override
        public void onSuccess(Integer integer) {
            if (getView() != null) {
                getView().showScrollOffset(integer);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error("Error: %s -> %s, thread: %s", e.getClass().getSimpleName(), e.getLocalizedMessage(), Thread.currentThread().toString());
            if (getView() != null) {
                getView().showRetry();
            }
        }
    }
}
