/*
 * Drives the search screen: a form component on top and, below it, a recycler list of recent
 * searches plus fixed extra rows, with each user action turned into a new search state through
 * setState. onInitialize builds the adapter and form, loads recent searches and listens for a
 * local language-change broadcast; onTearDown stops the search state and removes that listener.
 * Searches started from the search bar, the keyboard or a deep link record a source string and
 * switch to the prepare-search state, while a tap on a recent search switches to a
 * save-in-database state. Deep links become a FilterEvent by matching sector ids and location
 * names against lists the caller supplies.
 */
package com.stepstone.base.screen.search.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.ToolbarFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.db.model.SearchCriteriaItem;
import com.stepstone.base.db.model.SearchLocation;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.base.screen.search.fragment.adapter.RecentSearchType;
import com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter;
import com.stepstone.base.screen.search.fragment.adapter.SearchListListener;
import com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState;
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState;
import com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState;
import com.stepstone.base.screen.search.fragment.state.SearchState;
import com.stepstone.base.screen.search.fragment.state.StopSearchState;
import com.stepstone.base.util.message.SCToastUtil;

import resources.LayoutIds;
import resources.StringIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import settings.SettingsFragmentProvider;

import criteria.FilterEvent;
import criteria.SearchQuery;

import repository.ConfigRepository;
import repository.PageViewTrackingRepository;
import repository.PreferencesRepository;

import deeplinking.DeepLinkingUtil;

import searchform.SearchFormCallbacks;

public class SCSearchFragment extends ToolbarFragment<SearchState> implements SearchListListener, SearchFormCallbacks {

    @Inject ConfigRepository configRepository;

    @BindView SCSearchFormComponent<SearchFormCallbacks> searchFormComponent;
    @BindView SCRecyclerView searchListRecyclerView;

    @Inject PageViewTrackingRepository pageViewTrackingRepository;
    @Inject PreferencesRepository preferencesRepository;
    @Inject DeepLinkingUtil deepLinkingUtil;
    @Inject SCToastUtil toastUtil;
    @Inject
    SettingsFragmentProvider settingsFragmentProvider;

    private String searchSource;
    private SCSearchListAdapter searchListAdapter;
    /**
     * False until the first onResume has passed, which is skipped because onInitialize already
     * loads recent searches; onActivityResult resets it so the resume that follows a result does
     * not reload a second time.
     */
    private Boolean resumed = false;

    /**
     * Registered in onInitialize and unregistered in onTearDown; each broadcast only refreshes the
     * language row.
     */
    private BroadcastReceiver languageChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLanguageChanged();
        }
    };

    @Override
    protected int getLayoutResId() {
        return LayoutIds.sc_fragment_search;
    }

    @Override
    protected void trackEntrance() {
        // Reads the source that newInstance stored under appEntranceSource, passing null when that
        // key is absent.
        pageViewTrackingRepository.trackPageView(getArguments().getString("appEntranceSource", null));
    }

    public static SCSearchFragment newInstance(String appEntranceSource) {
        Bundle args = new Bundle();
        args.putString("appEntranceSource", appEntranceSource);

        SCSearchFragment fragment = new SCSearchFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the fixed extra rows in the order they are passed to the adapter: button, language,
     * space, or just button and space when language change is disabled. indexOf always finds the
     * language item here because it is in the starting list.
     */
    private ArrayList<RecentSearchType> getRecentSearchItems() {
        List<RecentSearchType> recentSearchItems = new ArrayList<>(Arrays.asList(
                RecentSearchType.RECENT_SEARCH_BUTTON,
                RecentSearchType.RECENT_SEARCH_CHANGE_LANGUAGE,
                RecentSearchType.RECENT_SEARCH_SPACE));

        if (!configRepository.isLanguageChangeEnabled()) {
            recentSearchItems.remove(recentSearchItems.indexOf(RecentSearchType.RECENT_SEARCH_CHANGE_LANGUAGE));
        }

        return new ArrayList<>(recentSearchItems);
    }

    private void initViews(SCActivity scActivity, Bundle savedInstanceState) {
        // Starts with an empty recent-search list; showRecentSearches is what fills it later.
        searchListAdapter = new SCSearchListAdapter(scActivity, new ArrayList<RecentSearch>(), this, getRecentSearchItems());
        searchListRecyclerView.setNestedScrollingEnabled(false);
        searchListRecyclerView.setLayoutManager(new LinearLayoutManager(getScActivity()));
        searchListRecyclerView.setAdapter(searchListAdapter);

        initSearchForm(savedInstanceState);
    }

    private void initSearchForm(Bundle savedInstanceState) {
        searchFormComponent.setContainer(this);
        searchFormComponent.init(savedInstanceState);
    }

    private void registerLanguageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.stepstone.base.LANGUAGE_CHANGED_EVENT");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getScActivity()).registerReceiver(languageChangedReceiver, intentFilter);
    }

    /**
     * Does nothing when the form view is not bound; otherwise the current criteria go under
     * currentSearch and the form adds its own state to the same bundle.
     */
    private void saveSearchForm(Bundle outState) {
        if (searchFormComponent != null) {
            outState.putSerializable("currentSearch", getSearchCriteria());
            searchFormComponent.saveState(outState);
        }
    }

    private void onLanguageChanged() {
        // Rebuilds the row list to find the language item's position and refreshes only that row.
        int languageItemIndex = getRecentSearchItems().indexOf(RecentSearchType.RECENT_SEARCH_CHANGE_LANGUAGE);
        searchListAdapter.notifyItemChanged(languageItemIndex);
    }

    @Override
    public void onSearchBarClicked(View view, int position) {
        performSearch("MobileAppSearchBar");
    }

    public FilterEvent getSearchCriteria() {
        return searchFormComponent.getSearchCriteriaModel();
    }

    public String getSearchSource() {
        return searchSource;
    }

    @Override
    public boolean isSearchEnabled() {
        return SessionHolder.getInstance().canSearch();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return onSearchAction(view, actionId, event);
    }

    /**
     * Returns true for every editor action, so the event is always consumed, but only DONE and
     * NEXT start a search with the search-bar source.
     */
    public boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            performSearch("MobileAppSearchBar");
        }
        return true;
    }

    public void performSearch(String searchSource) {
        // Stored before the state change so getSearchSource reports this search's source once the
        // new state is set.
        this.searchSource = searchSource;
        setState(new SCPrepareSearchState());
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        initViews(getScActivity(), savedInstanceState);
        // Initial load passes the saved bundle and false, whereas the reloads in onResume and
        // onActivityResult pass null and true.
        setState(new SCLoadRecentSearchesState(savedInstanceState, false));
        registerLanguageReceiver();
    }

    @Override
    public void onSettingsRequested(int searchId) {
        // Shows the settings dialog on the activity's fragment manager with an empty tag.
        settingsFragmentProvider.getSettingsDialog().show(getScActivity().getSupportFragmentManager(), "");
    }

    @Override
    protected void onTearDown() {
        // The search state is stopped before the base teardown, and the receiver is removed last
        // so later language broadcasts no longer reach the adapter.
        setState(new StopSearchState());
        super.onTearDown();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getScActivity()).unregisterReceiver(languageChangedReceiver);
    }

    public void showRecentSearches(List<RecentSearch> recentSearches) {
        searchListAdapter.setRecentSearches(recentSearches);
    }

    @Override
    public void onRecentSearchClicked(View view, int position) {
        RecentSearch item = searchListAdapter.getRecentSearch(position);
        // A position with no recent search behind it is ignored; otherwise the tapped search is
        // saved with the recent-searches source.
        if (item == null) return;
        setState(new SaveSearchInDatabaseState(item, "MobileAppRecentSearches"));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            setState(new SCLoadRecentSearchesState(null, true));
        } else resumed = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 3 reloads recent searches directly, code 29 goes only to the form, codes 16 and 17
        // go to both the form and the session holder, and any other code goes to the base class.
        if (requestCode == 3) {
            setState(new SCLoadRecentSearchesState(null, true));
        } else if(requestCode == 29) {
            searchFormComponent.handleActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 16 || requestCode == 17) {
            searchFormComponent.handleActivityResult(requestCode, resultCode, data);
            SessionHolder.getInstance().handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // Reset after every result so the onResume that follows does not start a second reload.
        resumed = false;
    }

    public void closeScreen() {
        Activity activity = getScActivity();
        // Does nothing when getScActivity returns null.
        if (activity != null) activity.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveSearchForm(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the form criteria and redraws every list row; setSearchQuery does not refresh the
     * list, and neither method starts a search.
     */
    public void applySearchCriteria(FilterEvent filterEvent) {
        searchFormComponent.setSearchCriteria(filterEvent);
        searchListAdapter.notifyDataSetChanged();
    }

    public void setSearchQuery(String searchQuery) {
        // Criteria carry only the query text and go to the form without refreshing the list or
        // searching.
        FilterEvent filterEvent = new FilterEvent(new SearchQuery(searchQuery));

        searchFormComponent.setSearchCriteria(filterEvent);
    }

    /**
     * Example: with sector ids a and b where only a is in sectors, the criteria get one occupation
     * and b is reported as an error; the location is applied next, the criteria are set on the
     * form, and a search starts with the app-indexing source.
     */
    public void handleAppIndexingLink(Uri uri, List<SearchLocation> sectors, List<SearchLocation> locations) {
        String searchQuery = deepLinkingUtil.getSearchQuery(uri);
        String location = deepLinkingUtil.getLocation(uri);
        int days = deepLinkingUtil.getDays(uri);
        List<SearchCriteriaItem> occupations = SearchCriteriaItem.fromList(convertSectors(deepLinkingUtil.getSectorIds(uri), sectors));

        FilterEvent filterEvent = new FilterEvent(new SearchQuery(searchQuery), "", days, 0L, occupations);
        applyLocationCriteria(filterEvent, location, locations);

        searchFormComponent.setSearchCriteria(filterEvent);

        performSearch("MobileAppAppIndexing");
    }

    /**
     * With the location list enabled, a non-empty name is matched against locations: a match sets
     * the structured locations, while no match leaves them as built and shows a toast naming the
     * location; an empty name changes nothing. With the list disabled, the raw text, even empty or
     * null, becomes the location text.
     */
    private void applyLocationCriteria(FilterEvent filterEvent, String location, List<SearchLocation> locations) {
        if (configRepository.isLocationListEnabled()) {
            if (!TextUtils.isEmpty(location)) {
                List<SearchLocation> locationCriteria = findLocationCriteria(Collections.singletonList(location), locations);
                if (locationCriteria.size() > 0) {
                    filterEvent.setLocations(SearchCriteriaItem.fromList(locationCriteria));
                } else {
                    showUnsupportedLocationError(location);
                }
            }
        } else {
            filterEvent.setLocationText(location);
        }
    }

    private void showUnsupportedLocationError(String location) {
        String message = getResources().getString(StringIds.error_unsupported_location, location);
        toastUtil.show(message, Toast.LENGTH_LONG);
    }

    /**
     * Indexes locations by name, so when names repeat the later entry wins; the result follows the
     * order of itemIds, and each name with no match is reported through trackError and dropped.
     */
    private List<SearchLocation> findLocationCriteria(List<String> itemIds, List<SearchLocation> locations) {
        List<SearchLocation> locationCriterias = new ArrayList<>();
        Map<String, SearchLocation> map = new HashMap<>();
        for (SearchLocation location : locations) {
            map.put(location.getName(), location);
        }
        for (String locationName : itemIds) {
            SearchLocation location = map.get(locationName);
            if (location != null) {
                locationCriterias.add(location);
            } else {
                trackerManager.trackError("SCSearchFragment#fetchLocationCriteria, not supported location name : " + locationName);
            }
        }

        return locationCriterias;
    }

    /**
     * Same lookup as findLocationCriteria but keyed by id; a repeated id adds the same sector
     * twice, and unknown ids are reported and skipped.
     */
    private List<SearchLocation> convertSectors(List<String> ids, List<SearchLocation> sectors) {
        List<SearchLocation> occupations = new ArrayList<>();
        Map<String, SearchLocation> map = new HashMap<>();
        for (SearchLocation sector : sectors) {
            map.put(sector.getId(), sector);
        }

        for (String id : ids) {
            SearchLocation sector = map.get(id);
            if (sector != null) {
                occupations.add(sector);
            } else {
                trackerManager.trackError("SCSearchFragment#convertSectors, not supported sector id : " + id);
            }
        }

        return occupations;
    }
}
