/*
 * Hosts the search results screen. onCreate reads the arguments, starts an asynchronous fetch of
 * the top recent search id, decides whether to skip the next seen event, and adds the list child
 * fragment once. The fragment then implements the listener callbacks for listing navigation, seen
 * events, search criteria changes and current-listing changes. Callbacks share the recent-search
 * id, the mapped search criteria, sinceDate and the current listing, and these are forwarded into
 * listing intents and navigator calls. App indexing is started and ended as the current listing
 * changes and around onStart and onStop.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.db.ListingOrigin;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.ScreenHost;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.base.util.rx.EmptyObserver;
import com.stepstone.base.util.rx.SingleObserver;

import extra.ListingExtra;

import intentfactory.ListingScreenIntentFactory;
import intentfactory.SearchIntentFactory;

import listing.FilterEvent;
import listing.ListingDisplayConfig;
import listing.ListingModel;
import listing.ListingSeenEvent;

import listingclick.ListingClickType;

import navigation.ListingNavigationListener;

import notification.NotificationTransferObject;

import optional.OptionalValue;

import provider.SearchResultListFragmentProvider;

import repository.EventTrackingRepository;
import repository.PreferencesRepository;

import res.AdditionalInfoIds;
import res.DrawableIds;
import res.LayoutIds;

import resultlist.SearchResultListListener;

import tracking.ListingOpenSource;

import java.util.Objects;

import javax.inject.Inject;

public class SCSearchResultParentFragment extends SCFragment
        implements ScreenHost, ListingNavigationListener, SearchResultListListener {

    @Inject  SCAppIndexingRepositoryImpl appIndexingRepository;
    @Inject SCEventBusProvider eventBusProvider;
    @Inject EventTrackingRepository eventTrackingRepository;
    @Inject GetTopRecentSearchUseCase getTopRecentSearchUseCase;
    @Inject MarkListingAsSeenUseCase markListingAsSeenUseCase;
    @Inject SCPageViewFactory pageViewFactory;
    @Inject SearchResultListFragmentProvider jobSearchResultListFragmentProvider;
    @Inject PreferencesRepository preferencesRepository;
    @Inject SCSearchCriteriaMapper searchCriteriaMapper;
    @Inject ResultListSearchBarConfig searchBarConfig;
    @Inject SearchIntentFactory searchIntentFactory;
    @Inject ListingScreenIntentFactory listingScreenIntentFactory;
    @Inject SearchResultNavigator jobSearchResultNavigator;

    @BindView(AdditionalInfoIds.toolbar) Toolbar toolbar;
    @BindView(AdditionalInfoIds.toolbar_progress_bar) SCDelayedProgressBar toolbarProgressBar;

    /**
     * Read from the arguments and set to -1 when absent. It is passed unchanged into every listing
     * intent and navigation call.
     */
    private long sinceDate;

    private SCSearchResultsScreenEntryPoint entryPoint;
    private ListingModel currentListing;

    private NotificationTransferObject notificationTransferObject;

    /**
     * Stays null until the first onSearchCriteriaChanged, so listings opened before that carry a
     * null search.
     */
    private SCAbstractSearch abstractSearch;
    /**
     * Stays null until the asynchronous fetch reports a present recent search. An empty result
     * leaves the previous value in place.
     */
    private Integer topRecentId;
    /**
     * Set only when this instance adds the child itself. If a child is already in the container,
     * it stays null and navigation clicks fall back to back press.
     */
    private SCFragment listFragment;
    private boolean skipMarkAsSeen = false;

    public static SCSearchResultParentFragment newInstance(Bundle bundle) {
        SCSearchResultParentFragment fragment = new SCSearchResultParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.sc_fragment_search_results_container;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar is set up only when the search bar config is disabled. Otherwise it is
        // hidden with GONE.
        if (!searchBarConfig.isEnabled()) {
            setupToolbar();
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Must come first, because addListFragment needs entryPoint and the notification check
        // below needs the transfer object.
        readArguments();
        loadTopRecentSearch();
        initSkipFlag();
        addListFragment();

        // Tracked only when there is no saved state, so recreating the fragment does not report
        // the same notification again.
        if (notificationTransferObject != null && savedInstanceState == null) {
            trackNotification();
        }
    }

    private void addListFragment() {
        // A fragment already in the container, for example one the child manager has restored, is
        // kept, so no duplicate is added.
        if (getChildFragmentManager().findFragmentById(AdditionalInfoIds.sc_fragment_search_result_list_fragment_container) == null) {

            listFragment = jobSearchResultListFragmentProvider.create(entryPoint);

            addChildFragment(listFragment, AdditionalInfoIds.sc_fragment_search_result_list_fragment_container);
        }
    }

    private void initSkipFlag() {
        // the next "seen" event is skipped when the source screen id is set and differs from this one
        int topRecentId = getSourceScreenId();
        // The local variable shadows the field of the same name and leaves the field untouched.
        // For example, a source id of 0 gives false, a source id of 12 on screen 12 also gives
        // false, and a source id of 12 on screen 7 gives true.
        skipMarkAsSeen = topRecentId != 0 && getScreenId() != topRecentId;
    }

    private void readArguments() {
        Bundle argumentsBundle = requireArguments();

        sinceDate = argumentsBundle.getLong("sinceDate", -1);
        // A missing entryPoint fails here in onCreate, before addListFragment and
        // isNotSalaryPlanner rely on it.
        entryPoint = Objects.requireNonNull(argumentsBundle.getParcelable("entryPoint"));
        // This is optional. When it is null, onCreate skips notification tracking.
        notificationTransferObject = (NotificationTransferObject) argumentsBundle.getSerializable("notificationTransferObject");
    }

    private void setupToolbar() {

        getHostActivity().initToolbar(toolbar, toolbarProgressBar);
        ActionBar actionBar = getHostActivity().getSupportActionBar();
        actionBar.setTitle(" ");
        actionBar.setSubtitle(" ");

        // With the salary-planner entry point the toolbar keeps its default navigation icon, and
        // clicks go back instead of opening search.
        if (isNotSalaryPlanner()) {
            toolbar.setNavigationIcon(DrawableIds.ic_bottom_navigation_tab_search);
        }

        setupNavigation();
    }

    private void setupNavigation() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        // Both conditions must hold to open search. A salary-planner entry or a null listFragment
        // falls through to back press.
        if (isNotSalaryPlanner() && listFragment != null) {
            // the search screen result is delivered to the list fragment
            Intent intent = searchIntentFactory.createIntent(requireScActivity());
            listFragment.startActivityForResult(intent, 58);
        } else {
            requireScActivity().onBackPressed();
        }
    }

    @Override
    public void onCurrentListingChanged(ListingModel listing) {
        // The previous listing's indexing is ended before the new one starts. The first call has
        // no previous listing to end.
        if (currentListing != null) {
            appIndexingRepository.endIndexing(currentListing.getListingId(), currentListing.getListingTitle());
        }
        appIndexingRepository.startIndexing(listing.getListingId(), listing.getListingTitle());
        currentListing = listing;
    }

    @Override
    public void onSearchCriteriaChanged(FilterEvent filterEvent) {
        // The filter event is combined with the stored search preferences, and then the top recent
        // search is fetched again.
        abstractSearch = searchCriteriaMapper.map(filterEvent, preferencesRepository.getSearchPreferences());
        loadTopRecentSearch();
    }

    @Override
    public void openListingWithEntryPoint(ListingModel listing, ListingExtra listingExtra, SCListingScreenEntryPoint listingScreenEntryPoint) {
        Intent intentListingScreen = listingScreenIntentFactory.createSearchListingIntent(
                        listing.getListingId(),
                        getRecentSearchId(),
                        getListingOrigin(),
                        null,
                        sinceDate,
                        listing,
                        getAbstractSearch(),
                        listingExtra,
                        listingScreenEntryPoint);
        // The intent is started on the host activity, so the result for request code 1 is
        // delivered to the activity rather than to this fragment.
        requireActivity().startActivityForResult(intentListingScreen, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts indexing for the listing that onStop ended, so a listing kept across stop and
        // start is indexed again.
        if (currentListing != null) {
            appIndexingRepository.startIndexing(currentListing.getListingId(), currentListing.getListingTitle());
        }

    }

    @Override
    public void onStop() {
        // Indexing is ended before super.onStop, while the current listing is still known.
        if (currentListing != null) {
            appIndexingRepository.endIndexing(currentListing.getListingId(), currentListing.getListingTitle());
        }
        super.onStop();
    }

    /**
     * Scroll progress is ignored here.
     */
    @Override
    public void onListingPageScrolled(int position, float positionOffset) {

    }

    @Override
    public void navigateToListing(ListingClickType type, ListingModel listing, ListingExtra listingExtra) {
        // Unlike the intent-based open methods, this hands the fragment itself and the screen
        // entry point to the navigator.
        jobSearchResultNavigator.navigateToListing(
                this,
                listing.getListingId(),
                getRecentSearchId(),
                getListingOrigin(),
                type,
                sinceDate,
                listing,
                getAbstractSearch(),
                listingExtra,
                entryPoint
        );
    }

    @Override
    public void onListingSeen(ListingSeenEvent event) {
        // Only the first seen event after creation can be skipped. The flag is then cleared, so
        // every later event is marked. For example, with the flag true, event A is skipped and
        // event B is marked.
        if (!skipMarkAsSeen) {
            // The EmptyObserver discards the result of marking.
            markListingAsSeenUseCase.execute(new EmptyObserver(), new MarkListingAsSeenUseCase.Params(event.getListingId()));
        } else {
            skipMarkAsSeen = false;
        }

    }

    @Override
    public void openListing(ListingModel listing, ListingExtra listingExtra) {
        Intent intentListingScreen = listingScreenIntentFactory.createListingIntent(
                        listing.getListingId(),
                        listing,
                        listingExtra,
                        entryPoint

        );
        requireActivity().startActivityForResult(intentListingScreen, 1);
    }

    @Override
    public ListingOpenSource getListingOpenSource() {
        return ListingOpenSource.FROM_RESULT_LIST;
    }

    @Override
    public SCActivity getHostActivity() {
        return requireScActivity();
    }

    @Override
    public ListingDisplayConfig createListingDisplayConfig(ListingModel listing) {
        return new ListingDisplayConfig(listing, null, true, null, null);
    }

    private void loadTopRecentSearch() {
        // The result arrives asynchronously, so getRecentSearchId may still return the old or null
        // value right after this call.
        getTopRecentSearchUseCase.fetch(new SingleObserver<OptionalValue<RecentSearch>>() {
            @Override
            public void onSuccess(OptionalValue<RecentSearch> resultOptional) {
                if (resultOptional.isPresent()) {
                    topRecentId = resultOptional.get().getId();
                }
            }
        }, null);
    }

    private SCAbstractSearch getAbstractSearch() {
        return abstractSearch;
    }

    @Override
    public Object getRecentSearchId() {
        // Returns the boxed Integer, which is null when no present recent search has been fetched
        // yet.
        return topRecentId;
    }

    @Override
    public ListingOrigin getListingOrigin() {
        return ListingOrigin.SEARCH;
    }

    private Boolean isNotSalaryPlanner() {
        // Any other entry point, including the default one, counts as not salary planner.
        return !(entryPoint instanceof SCSearchResultsScreenEntryPoint.SalaryPlanner);
    }

    /**
     * onCreate calls this only when the transfer object is non-null and there is no saved state.
     */
    public void trackNotification() {
        eventTrackingRepository.trackNotificationOpened(notificationTransferObject);
    }
}
