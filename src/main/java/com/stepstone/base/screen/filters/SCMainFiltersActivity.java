/*
 * Hosts a filter picker inside an end-side drawer and returns the chosen filters to the caller.
 * onCreate reads the intent extras, builds the presenter, schedules the drawer to open and
 * connects to the filters service. Once connected, the presenter restores filters and drives the
 * screen through the FiltersView callbacks: loading, filters, error, result count and apply button
 * state. The list, its adapter and its expandable item manager are rebuilt on each showFilters
 * call. Closing the drawer by any route finishes the activity, so apply and back both end it
 * through onDrawerClosed; the apply path sets a result first.
 */
package com.stepstone.base.screen.filters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import cj.AnimIds;
import cj.ColorIds;
import cj.ViewIds;
import cj.MenuIds;
import cj.LayoutIds;
import cj.PluralsIds;
import cj.StringIds;

import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.stepstone.base.api.SearchCriteriaApiModel;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.FilterOption;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;
import com.stepstone.base.screen.filters.presenter.SCMainFiltersPresenter;
import com.stepstone.base.service.SCFiltersService;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.base.service.LoginCallback;
import com.stepstone.base.util.NumberFormatUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView;
import com.stepstone.base.util.message.NotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pf.FiltersServiceConnector;

import rd.FilterEvent;

import te.FiltersView;

import ue.FiltersItemAnimator;

import vf.ScaleTransition;

public class SCMainFiltersActivity extends SCActivity implements FiltersView, SCMainFiltersAdapter.OnFilterChangedListener, LoginCallback<SCFiltersService.RestoreCallback> {

    /**
     * Intent and state keys. The first three are read in readIntentExtras, and
     * UPDATED_SELECTED_FILTERS_EXTRA is also the key of the result extra set in
     * applySelectedFilters.
     */
    private static final String COUNT_CRITERIA_EXTRA = "countCriteria";
    private static final String UPDATED_SELECTED_FILTERS_EXTRA = "filtersSelected";
    private static final String EXCLUDED_LOCATION_EXTRA = "excludedLocation";
    /**
     * Passed to setResult as the result code when a selection is applied.
     */
    private static final int FILTERS_REQUEST_CODE = 1012;
    private static final String RECYCLER_VIEW_EXPANDED_ITEMS_STATE = "recyclerViewExpandedItemsState";

    /**
     * Platform short animation time in milliseconds, used by every transition built in
     * animateApplyButton.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    protected int defaultShortAnimationDuration;

    @BindView(ViewIds.sc_activity_main_filters_drawer_layout)
    protected DrawerLayout drawerLayout;
    @BindView(ViewIds.sc_filters_progress_bar)
    protected MaterialProgressBar progressBar;
    @BindView(ViewIds.sc_activity_main_filters_recycler_view)
    protected SCRecyclerView recyclerView;
    @BindView(ViewIds.sc_activity_main_filters_sub_header)
    protected TextView subHeader;
    @BindView(ViewIds.sc_activity_main_filters_apply_button_container)
    protected ViewGroup applyButtonContainer;
    @BindView(ViewIds.sc_activity_main_filters_apply_button_results_count)
    protected TextSwitcher applyButtonResultsCount;
    /**
     * Created in onCreate before anything else calls it; detached in onDestroy.
     */
    private SCMainFiltersPresenter presenter;
    private String excludedLocation;
    /**
     * Replaced, along with expandableItemManager, on each setUpRecyclerView call. It is null until
     * the first showFilters, so refreshFilters checks for that.
     */
    private SCMainFiltersAdapter adapter;
    private RecyclerViewExpandableItemManager expandableItemManager;
    /**
     * Selections passed in by the caller through the intent and handed to the presenter in
     * onCreate. The field is null when the extra is absent.
     */
    private HashMap<FilterSection, ArrayList<FilterOption>> selectedFilters;
    /**
     * Criteria for counting results, mapped from the intent's count extra. It stays null when that
     * extra is absent or null, and is still passed to emitFilterChange.
     */
    private FilterEvent searchCriteria;
    /**
     * Mirrors the apply button state and sets whether the clear menu item is enabled in
     * onPrepareOptionsMenu.
     */
    private boolean applyEnabled;
    private FiltersServiceConnector filtersServiceConnector;
    /**
     * Kept from onCreate because setUpRecyclerView and onConnected run later and still need the
     * restored state. It is null on a fresh start.
     */
    private Bundle savedInstanceState;
    private Snackbar snackbar;
    /**
     * Position to scroll to once the list is built; -1 means no scroll.
     */
    private int scrollPosition = -1;

    @Inject
    SCFiltersServiceConnectorFactory filtersServiceConnectorFactory;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    SCFiltersMenuPageView filtersMenuPageView;

    /**
     * Starts a delayed transition on the apply container and returns the set, so callers can add
     * listeners. It must run before the view changes it should animate, because
     * beginDelayedTransition captures the current state and animates the changes made afterwards.
     * Showing runs a bounds change, then a fade-in of the count. Hiding runs both at once: the
     * count scales to 0.5 while fading out with an accelerating curve, and the rest of the
     * container changes bounds.
     */
    private Transition animateApplyButton(boolean animateShow) {
        TransitionSet transitionSet = new TransitionSet();
        if (animateShow) {
            Transition moveTransition = new ChangeBounds();
            Transition slideTransition = new Fade(Fade.IN).addTarget(applyButtonResultsCount);
            moveTransition.setDuration(defaultShortAnimationDuration);
            slideTransition.setDuration(defaultShortAnimationDuration);
            transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    .addTransition(moveTransition)
                    .addTransition(slideTransition);
        } else {
            Transition scaleDownTransition = new Fade(Fade.MODE_OUT).setInterpolator(new AccelerateInterpolator());

            Transition fadeOutButtonResultsCountTransition = new TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(new ScaleTransition(0.5F))
                    .addTransition(scaleDownTransition)
                    .addTarget(applyButtonResultsCount);
            fadeOutButtonResultsCountTransition.setDuration(defaultShortAnimationDuration);

            // The count view is excluded here so its own scale and fade do not mix with a bounds
            // change.
            Transition moveTransition = new ChangeBounds().excludeTarget(applyButtonResultsCount, true);
            moveTransition.setDuration(defaultShortAnimationDuration);

            transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(fadeOutButtonResultsCountTransition)
                    .addTransition(moveTransition);
        }
        TransitionManager.beginDelayedTransition(applyButtonContainer, transitionSet);
        return transitionSet;
    }

    /**
     * Closes the end drawer and returns true, unless the end drawer's lock mode value equals
     * DrawerLayout.STATE_SETTLING. The close then finishes the activity through onDrawerClosed.
     */
    private boolean closeDrawerIfOpen() {
        if (isDrawerNotSettling()) {
            drawerLayout.closeDrawer(Gravity.END);
            return true;
        }

        return false;
    }

    private void dismissSnackbar() {
        // The field is nulled after dismissing, so a repeat call does nothing.
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    private void setUp(Bundle savedInstanceState) {
        // A null saved state means a fresh start rather than a re-creation.
        boolean isActivityStarting = savedInstanceState == null;
        setUpDrawerListener();
        scheduleDrawerOpen(isActivityStarting);
        setUpKeyListener();
    }

    /**
     * On a fresh start, openDrawer runs after 300 ms. On re-creation, closeDrawer is posted
     * instead; it unlocks the drawer and opens it without animation, so the restored screen shows
     * it at once. Both run on the main looper after onCreate returns.
     */
    private void scheduleDrawerOpen(boolean isActivityStarting) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (isActivityStarting) {
            handler.postDelayed(SCMainFiltersActivity.this::openDrawer, 300);
        } else {
            handler.post(this::closeDrawer);
        }
    }

    private void setUpDrawerListener() {
        // Zero is passed for both accessibility description string resources.
        androidx.appcompat.app.ActionBarDrawerToggle actionBarDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, 0, 0) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Once open, the drawer is unlocked from the locked-open mode set by openDrawer,
                // so the user can close it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Any close of the drawer ends the screen, and back and apply rely on this.
                finish();
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
    }

    /**
     * Rebuilds the list from scratch on each call. The old manager is released first so only one
     * stays attached to the recycler view. Group expansion is restored from saved state when there
     * is any; otherwise every group starts collapsed. onFilterChanged runs with
     * changeAffectsApplyVisibility false, so the presenter gets the initial selection and a filter
     * change is emitted before the list shows.
     */
    private void setUpRecyclerView(List<FilterSection> sections, HashMap<FilterSection, ArrayList<FilterOption>> updatedSectionsWithAffiliated) {
        releaseExpandableManager();
        Parcelable expandedState = savedInstanceState != null ? savedInstanceState.getParcelable(RECYCLER_VIEW_EXPANDED_ITEMS_STATE) : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(expandedState);
        expandableItemManager.setDefaultGroupsExpandedState(false);
        adapter = new SCMainFiltersAdapter(sections, updatedSectionsWithAffiliated, this);
        onFilterChanged(updatedSectionsWithAffiliated, Boolean.FALSE);
        // The recycler view gets the manager's wrapped adapter, and attachRecyclerView below links
        // the manager to it.
        RecyclerView.Adapter wrappedAdapter = expandableItemManager.createWrappedAdapter(adapter);
        final SimpleItemAnimator animator = new FiltersItemAnimator();
        // With change animations off, updated rows rebind in place instead of cross-fading.
        animator.setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        expandableItemManager.attachRecyclerView(recyclerView);

        // A saved -1, which findFirstVisibleItemPosition returns for an empty list, skips the
        // scroll.
        if (scrollPosition != -1) {
            layoutManager.scrollToPosition(scrollPosition);
        }
    }

    /**
     * Consumes the back key only while the end drawer is open, closing it; every other key is
     * passed on.
     */
    private boolean onDrawerKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(Gravity.END)) {
            closeDrawerIfOpen();
            return true;
        }
        return false;
    }

    private void closeDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        drawerLayout.openDrawer(Gravity.END, false);
    }

    /**
     * Clears the presenter's selections, then emits a change with the same count criteria.
     */
    private void onClearClick(View view) {
        presenter.clearSelections();
        presenter.emitFilterChange(searchCriteria);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        excludedLocation = intent.getStringExtra(EXCLUDED_LOCATION_EXTRA);
        //noinspection unchecked
        selectedFilters = (HashMap<FilterSection, ArrayList<FilterOption>>) intent.getSerializableExtra(UPDATED_SELECTED_FILTERS_EXTRA);
        if (intent.hasExtra(COUNT_CRITERIA_EXTRA)) {
            // The extra is cast to SearchCriteriaApiModel and mapped only when present and
            // non-null.
            SearchCriteriaApiModel resultsCountSearchCriteria = (SearchCriteriaApiModel) intent.getSerializableExtra(COUNT_CRITERIA_EXTRA);
            if (resultsCountSearchCriteria != null) {
                searchCriteria = searchCriteriaMapper.map(resultsCountSearchCriteria);
            }
        }
    }

    /**
     * Nulling after release keeps a later call, from onDestroy or a rebuild, from releasing twice.
     */
    private void releaseExpandableManager() {
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }
    }

    @Override
    public void showResultsCount(int resultsCount) {
        animateApplyButton(true);
        // Resets any vertical offset so the count shows in its normal place.
        applyButtonResultsCount.setTranslationY(0);
        applyButtonResultsCount.setVisibility(View.VISIBLE);
        String resultsCountText = getResources().getQuantityString(PluralsIds.search_form_filters_results_count_label,
                resultsCount, NumberFormatUtil.format(Locale.getDefault(), resultsCount));
        if (TextUtils.isEmpty(getResultsCountText())) {
            applyButtonResultsCount.setCurrentText(resultsCountText);
        } else {
            applyButtonResultsCount.setText(resultsCountText);
        }
    }

    /**
     * The excluded location is set on the injected page view object before each track call.
     */
    @Override
    protected void trackPageView() {
        SCTrackerManager sCTrackerManager = getTrackerManager();
        filtersMenuPageView.setExcludedLocation(excludedLocation);
        sCTrackerManager.track(filtersMenuPageView);
    }

    /**
     * Any error snackbar is dismissed while new data loads.
     */
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        dismissSnackbar();
    }

    @Override
    public void onFilterChanged(HashMap<FilterSection, ArrayList<FilterOption>> updatedSectionsWithAffiliated, boolean changeAffectsApplyVisibility) {
        presenter.updateSelectedFilters(updatedSectionsWithAffiliated, changeAffectsApplyVisibility);
        presenter.emitFilterChange(searchCriteria);
    }

    @Override
    public void showFilters(List<FilterSection> filterOptions, HashMap<FilterSection, ArrayList<FilterOption>> updatedSectionsWithAffiliated) {
        progressBar.setVisibility(View.GONE);
        setUpRecyclerView(filterOptions, updatedSectionsWithAffiliated);
        dismissSnackbar();
    }

    @Override
    public void enableApplyButton() {
        applyEnabled = true;
        applyButtonContainer.setEnabled(true);
        supportInvalidateOptionsMenu();
    }

    /**
     * Sets the result only when closeDrawerIfOpen closes the drawer. When the close is skipped, no
     * result is set and the activity stays open.
     */
    public void applySelectedFilters(HashMap<FilterSection, ArrayList<FilterOption>> updatedSectionsWithAffiliated) {
        if (closeDrawerIfOpen()) {
            Intent result = new Intent();
            result.putExtra(UPDATED_SELECTED_FILTERS_EXTRA, updatedSectionsWithAffiliated);
            setResult(FILTERS_REQUEST_CODE, result);
        }
    }

    /**
     * Plays a fade-out as the exit animation, with no enter animation for the screen below.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, AnimIds.sc_fade_out);
    }

    @Override
    protected boolean shouldEnableHomeUp() {
        return false;
    }

    @OnClick(ViewIds.sc_activity_main_filters_apply_button_container)
    public void onApplyClick() {
        applySelectedFilters(adapter.getSelectedFilters());
    }

    /**
     * super is not called; the activity finishes only through the drawer's close callback.
     */
    @Override
    public void onBackPressed() {
        closeDrawerIfOpen();
    }

    /**
     * Extras are read before the presenter is built, because it takes excludedLocation. The saved
     * state is stored before connecting, because onConnected reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sc_activity_main_filters);

        readIntentExtras();
        presenter = new SCMainFiltersPresenter(this, excludedLocation);

        setUp(savedInstanceState);

        this.savedInstanceState = savedInstanceState;
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is missing, so a saved state without it scrolls to the
            // top.
            scrollPosition = savedInstanceState.getInt("scrollPosition");
        }
        presenter.restoreSelectedFilters(selectedFilters, savedInstanceState);
        filtersServiceConnector = filtersServiceConnectorFactory.create(this);
        filtersServiceConnector.connect(this);
    }

    /**
     * The clear action is a button inside the menu item's action view, so its listener is set on
     * the button directly.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.sc_activity_main_filters, menu);
        MenuItem clearItem = menu.findItem(ViewIds.sc_menu_clear);
        LinearLayout clearContainer = (LinearLayout) clearItem.getActionView();
        AppCompatButton clearButton = clearContainer.findViewById(ViewIds.clearButton);
        clearButton.setOnClickListener(this::onClearClick);
        return true;
    }

    /**
     * Undoes onCreate's service connection and presenter binding, then releases the expandable
     * manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        filtersServiceConnector.disconnect();
        presenter.detachView();
        releaseExpandableManager();
    }

    /**
     * Runs again after supportInvalidateOptionsMenu in enableApplyButton and disableApplyButton,
     * keeping the clear item in step with applyEnabled.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(ViewIds.sc_menu_clear).setEnabled(applyEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Saves the first visible position, the group expansion state and the presenter state.
     * onCreate and setUpRecyclerView read them back on re-creation. A new bundle is used if
     * outState is null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle stateWrapper = outState;
        if (stateWrapper == null) {
            stateWrapper = new Bundle();
        }
        if (recyclerView.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            stateWrapper.putInt("scrollPosition", layoutManager.findFirstVisibleItemPosition());
        }
        if (expandableItemManager != null) {
            stateWrapper.putParcelable(RECYCLER_VIEW_EXPANDED_ITEMS_STATE, expandableItemManager.getSavedState());
        }
        presenter.saveState(stateWrapper);
        super.onSaveInstanceState(stateWrapper);
    }

    @Override
    public void disableApplyButton() {
        applyEnabled = false;
        applyButtonContainer.setEnabled(false);
        supportInvalidateOptionsMenu();
    }

    /**
     * The snackbar is indefinite and kept in the field, so it stays until showLoading or
     * showFilters dismisses it.
     */
    @Override
    public void showError() {
        progressBar.setVisibility(View.GONE);
        snackbar = notificationUtil.showSnackbar(new NotificationMessage(StringIds.search_form_filters_error_message, Snackbar.LENGTH_INDEFINITE), null, ViewIds.sc_activity_main_filters_drawer, ColorIds.sc_snackbar_background_color);
    }

    @Override
    public void refreshFilters() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The transition starts before the count is set to GONE, so that change animates. Clearing the
     * text at the end leaves the switcher empty, so the next showResultsCount sets its text
     * without a switch animation.
     */
    @Override
    public void hideResultsCount() {
        animateApplyButton(false)
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        applyButtonResultsCount.setCurrentText("");
                    }
                });
        applyButtonResultsCount.setVisibility(View.GONE);
    }

    private CharSequence getResultsCountText() {
        // TextSwitcher holds TextViews, so the current view is cast to read what is shown.
        return ((TextView) applyButtonResultsCount.getCurrentView()).getText();
    }

    private void setUpKeyListener() {
        this.drawerLayout.setOnKeyListener(this::onDrawerKey);
    }

    /**
     * Locking the end drawer open also opens it; onDrawerOpened then unlocks it.
     */
    private void openDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END);
    }

    private boolean isDrawerNotSettling() {
        return drawerLayout.getDrawerLockMode(Gravity.END) != DrawerLayout.STATE_SETTLING;
    }

    @Override
    public void setSubHeader(CharSequence text) {
        subHeader.setText(text);
    }

    @Override
    public void onConnected(SCFiltersService.RestoreCallback restoredSelections) {
        presenter.restoreFilters(savedInstanceState, filtersServiceConnector.getService());
    }

    @Override
    public void onError(NotificationMessage errorResourcesWrapper) {
    }
}
