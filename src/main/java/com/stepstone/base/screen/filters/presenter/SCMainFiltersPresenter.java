/*
 * Coordinates the filter screen. It holds the shown filter sections and a map of selected options
 * per section. The constructor injects dependencies, registers on the event bus and starts a
 * debounced stream of filter events that requests a listing count. Restore methods fill both
 * structures from a Bundle, from the caller or through a load callback. Load results arrive as bus
 * events; on success, selections whose section or option no longer exists are pruned.
 * restoreSelectedFilters should run before loading, because removeStaleSelections and
 * clearSelections read the map without a null check. detach unregisters and disposes both the
 * stream and the use case.
 */
package com.stepstone.base.screen.filters.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.FilterOption;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.db.model.util.SourceFilterPredicate;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.service.SCFiltersService;
import com.stepstone.base.util.rx.BaseSingleObserver;

import i9.PluralIds;
import i9.StringIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import ps.Subscribe;

import rd.FilterEvent;

import qf.FiltersLoadErrorEvent;
import qf.FiltersLoadedEvent;

import te.FiltersView;

import o9.BasePresenter;

import wf.JavaClassMapping;

import hb.CollectionUtils;

import at.Logger;

public class SCMainFiltersPresenter extends BasePresenter<FiltersView> {

    /**
     * Null until restoreSelectedFilters or updateSelectedFilters assigns it; the view receives
     * this same map reference through setFilters.
     */
    private HashMap<FilterSection, ArrayList<FilterOption>> selectedFilters;
    private List<FilterSection> filters;

    /**
     * A PublishSubject replays nothing, so events are only counted once subscribeFilterChanges has
     * run, which the constructor does.
     */
    io.reactivex.subjects.Subject<FilterEvent> filterSubject = io.reactivex.subjects.PublishSubject.create();

    Disposable refreshSubscription;

    @Inject SCEventBusProvider eventBusProvider;

    @Inject
    SCGetListingCountUseCase getListingCountUseCase;
    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    @Inject SCResourcesRepository resourcesRepository;
    @Inject SCFilterSectionUtil filterSectionUtil;

    /**
     * A non-null value restricts loaded sections via SourceFilterPredicate, and the value "alert"
     * also disables listing count updates.
     */
    private final String source;

    public <T extends Activity & FiltersView> SCMainFiltersPresenter(final T component, final String source) {
        super();
        this.source = source;
        
        JavaClassMapping.inject(this, component);
        final FiltersView view  = component;
        attachView(view);

        // The filters stay hidden behind progress until a load or error event, or restoreFilters,
        // switches the view.
        view.hideFilters();
        view.showProgress();

        subscribeFilterChanges();
    }

    public void attachView(final FiltersView view) {
        super.setView(view);
        // Registration lets the @Subscribe handlers below receive load events; detach undoes it.
        eventBusProvider.getEventBus().register(this);
    }

    public void clearSelections() {
        // Clears the map in place, so any holder of the same reference sees the empty state.
        selectedFilters.clear();
        final FiltersView view = getView();
        if (view != null) {
            view.setSelectedFiltersText(resourcesRepository.getString(StringIds.search_form_no_filters_selected));
            view.refreshSelections();
        }
    }

    public void emitFilterChange(FilterEvent filterEvent) {
        // For the "alert" source no event reaches the subject, so no listing count is ever
        // requested.
        if(!"alert".equals(source)) {
            filterSubject.onNext(filterEvent);
        }
    }

    public void restoreSelectedFilters(final HashMap<FilterSection, ArrayList<FilterOption>> selectedFilters,
                                       final Bundle extras) {
        // Precedence: a saved Bundle entry wins over the passed map, and a null map becomes a new
        // empty one. Example: extras without "selected_filters" and a null argument give an empty
        // map.
        if (extras != null && extras.containsKey("selected_filters")) {
            this.selectedFilters = (HashMap<FilterSection, ArrayList<FilterOption>>) extras.getSerializable("selected_filters");
        } else if (selectedFilters == null) {
            this.selectedFilters = new HashMap<>();
        } else {
            this.selectedFilters = selectedFilters;
        }
    }

    public void restoreFilters(final Bundle extras, final SCFiltersService.RestoreCallback restoreCallback) {
        final FiltersView view = getView();
        // Sections restored from the Bundle are shown as saved, without applySourceFilter or
        // removeStaleSelections; otherwise loading is delegated and the result comes back through
        // handleFiltersLoadedEvent.
        if (extras != null && extras.containsKey("filters")) {
            this.filters = (List<FilterSection>) extras.getSerializable("filters");
            if (view != null) {
                view.setFilters(filters, selectedFilters);
                view.showFilters();
            }
        } else {
            restoreCallback.loadFilters();
        }
    }

    public void updateSelectedFilters(final HashMap<FilterSection, ArrayList<FilterOption>> filters, boolean updateViews) {
        int count;
        // Replaces the reference rather than copying entries.
        this.selectedFilters = filters;
        count = filterSectionUtil.countSelected(selectedFilters);

        final FiltersView view = getView();

        if (view != null) {
            // Zero selections show the fixed "none selected" text; otherwise count is passed both
            // as plural quantity and format argument, e.g. 3 selects the plural form for 3 and
            // fills in "3".
            view.setSelectedFiltersText(
                    count == 0
                            ? resourcesRepository.getString(StringIds.search_form_no_filters_selected)
                            : resourcesRepository.getQuantityString(PluralIds.search_form_filters_selected_count_label, count, count));
            // Callers pass false when the widgets already show the change, so only the summary
            // text is updated.
            if (updateViews) {
                view.refreshSelections();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadedEvent(final FiltersLoadedEvent filtersLoadedEvent) {
        final FiltersView view = getView();
        // With no view attached the event is dropped and filters is not updated.
        if (view != null) {
            this.filters = applySourceFilter(filtersLoadedEvent);
            // Runs before setFilters so the view never receives selections pointing at removed
            // sections or options.
            removeStaleSelections();
            view.setFilters(filters, selectedFilters);
            view.showFilters();
        }
    }

    private List<FilterSection> applySourceFilter(FiltersLoadedEvent filtersLoadedEvent) {
        if (source != null) {
            // Copies the filtered result into a new list; with no source the event's own list is
            // kept.
            return new ArrayList<>(CollectionUtils.filter(filtersLoadedEvent.getFilters(), new SourceFilterPredicate(source)));
        } else {
            return filtersLoadedEvent.getFilters();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadErrorEvent(final FiltersLoadErrorEvent filtersLoadErrorEvent) {
        final FiltersView view = getView();
        if (view != null) {
            view.showLoadError();
            view.hideFilters();
        }
    }

    public void saveState(final Bundle extras) {
        // Both keys are written together and only when sections exist, so a later restore finds
        // selections whenever it finds filters.
        if (CollectionUtils.isNotEmpty(filters)) {
            extras.putSerializable("filters", (Serializable) filters);
            extras.putSerializable("selected_filters", selectedFilters);
        }
    }

    /**
     * Removes selected sections absent from filters, then for each remaining section drops
     * selected options not among the matching current section's options, looked up by id.
     * Iterator.remove avoids concurrent modification errors. Example: {S: [a, x]} with S now
     * offering {a, b} becomes {S: [a]}. Option lists are edited in place.
     */
    private void removeStaleSelections() {

        Iterator<FilterSection> iterator = selectedFilters.keySet().iterator();
        while (iterator.hasNext()) {
            FilterSection section = iterator.next();
            if (!filters.contains(section)) {
                iterator.remove();
            } else {
                List<FilterOption> selectionsInCurrentSection = selectedFilters.get(section);
                FilterSection sectionCopy = CollectionUtils.find(filters, new FilterSection.SectionKey(section.getId()));
                Collection<FilterOption> currentFilters = sectionCopy.getAllOptions();

                if (CollectionUtils.isNotEmpty(selectionsInCurrentSection)) {
                    Iterator<FilterOption> selectedIterator = selectionsInCurrentSection.iterator();
                    while (selectedIterator.hasNext()) {
                        if (!currentFilters.contains(selectedIterator.next())) {
                            selectedIterator.remove();
                        }
                    }
                }
            }
        }
    }

    private void subscribeFilterChanges() {
        refreshSubscription = disposeIfActive(refreshSubscription);
        // Only the last event of a burst with gaps under 300 ms is handled. Events at 0, 100 and
        // 200 ms give one call near 500 ms. RxJava's debounce emits on its computation scheduler
        // by default.
        refreshSubscription = filterSubject.debounce(300l, TimeUnit.MILLISECONDS).subscribe(event -> {
            updateListingCount(event);
        });
    }

    private void updateListingCount(final FilterEvent filterEvent) {
        // Selections are read when the debounced event fires, not when it was emitted, so the
        // count matches the latest state.
        filterEvent.setSelectedFilters(recentSearchAlertFilterMapper.map(selectedFilters));
        getListingCountUseCase.execute(new ListingCountObserver(), filterEvent);
    }

    /**
     * Returns the live map, not a copy.
     */
    HashMap<FilterSection, ArrayList<FilterOption>> getSelectedFilters() {
        return selectedFilters;
    }

    // Disposes a still active subscription and returns null; otherwise returns the given reference.
    private Disposable disposeIfActive(final Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            return null;
        }
        return disposable;
    }

    @Override
    public void detach() {
        // Unregistering first stops new load events; disposing the stream then stops pending count
        // requests before the base detach runs.
        eventBusProvider.getEventBus().unregister(this);
        refreshSubscription = disposeIfActive(refreshSubscription);
        getListingCountUseCase.dispose();
        super.detach();
    }

    /**
     * Skips UI updates when the view has been detached by the time the count or error arrives.
     */
    private class ListingCountObserver extends BaseSingleObserver<Integer> {

        @Override
        public void onSuccess(Integer count) {
            if(getView() != null) {
                getView().showListingCount(count);
            }
        }

        @Override
        public void handleError(Throwable e) {
            Logger.e("Error: %s -> %s, thread: %s", e.getClass().getSimpleName(), e.getLocalizedMessage(), Thread.currentThread().toString());
            if(getView() != null) {
                getView().showListingCountError();
            }
        }
    }
}
