/*
 * Shows search filters in an end-side drawer and hands the chosen ones back to the caller as the
 * activity result. onCreate reads the intent extras, builds SCMainFiltersPresenter with this
 * activity as its view, and connects to the filters service. Once the service connects, the
 * presenter restores the filters and drives the screen through view callbacks such as
 * showProgressBar, showOffers, showScrollOffset and showRetry. showOffers builds an expandable
 * list, and selection changes in it come back through onFiltersSelected, which updates the
 * presenter and republishes the count criteria. Closing the drawer always finishes the activity,
 * so apply and back both leave by closing it.
 */
package com.stepstone.feature.filters.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.stepstone.base.api.SearchApi
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.NumberFormatUtils
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView
import com.stepstone.base.util.message.Message
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import com.stepstone.feature.filters.presentation.presenter.SCMainFiltersPresenter
import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory
import app.res2.Anims
import res.Colors
import app.res2.ExtraLayouts
import app.res2.Layouts
import app.res2.ResourceIds
import app.res2.StringResources
import app.res2.Strings
import app.search.tracking2.lazyFindActivityView
import ts.ListingView
import ui.recycler.animation.RecyclerItemAnimator
import connector.FiltersServiceConnector
import service.ServiceConnectionListener
import transitions.ScaleTransition
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * Serves as the presenter's ListingView, as the adapter's selection listener and as the service
 * connection listener; it is open so subclasses can override applyFilters.
 */
open class MainFiltersActivity : SCActivity(), ListingView,
        SCMainFiltersAdapter.FilterSelectionListener, ServiceConnectionListener<SCFiltersService.FiltersBinder> {

    val drawerLayout: DrawerLayout by lazyFindActivityView(ResourceIds.activity_main_filters_drawer_layout)
    private val progressBar: MaterialProgressBar by lazyFindActivityView(ResourceIds.filters_progress_bar)
    private val recyclerView: SCRecyclerView by lazyFindActivityView(ResourceIds.activity_main_filters_recycler_view)
    private val subHeader: TextView by lazyFindActivityView(ResourceIds.activity_main_filters_sub_header)
    private val applyButtonContainer: ViewGroup by lazyFindActivityView(ResourceIds.activity_main_filters_apply_button_container)
    private val applyButtonResultsCount: TextSwitcher by lazyFindActivityView(ResourceIds.activity_main_filters_apply_button_results_count)
    private var excludedLocation: String? = null
    /**
     * Section to expand and scroll to at the end of every populateFilters; it comes from the
     * intent.
     */
    private var expandedFilterSection: String? = null
    /**
     * Selection passed in by the caller; onCreate hands it to the presenter together with the
     * saved bundle.
     */
    private var selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>? = null
    /**
     * Mapped from the countCriteria extra; it stays null when that extra is missing or null, and
     * null is then what publishCriteria receives.
     */
    private var countCriteria: SearchCriteria? = null
    private var presenter: SCMainFiltersPresenter? = null
    /**
     * Assigned only in populateFilters, so the apply click and refreshSelections depend on
     * showOffers having run first.
     */
    private lateinit var filtersAdapter: SCMainFiltersAdapter
    private var expandableItemManager: RecyclerViewExpandableItemManager? = null
    private var filtersServiceConnector: FiltersServiceConnector? = null
    private var snackbar: Snackbar? = null
    /**
     * Read by onPrepareOptionsMenu to enable the clear item; only enableApplyAndClear and
     * disableApplyAndClear change it.
     */
    private var clearEnabled = false
    /**
     * List position to restore on the next populateFilters; it is set from the saved bundle in
     * onCreate or by scrollToSection.
     */
    private var scrollPosition = RecyclerView.NO_POSITION
    /**
     * Bundle from onCreate, kept for the activity's whole life; populateFilters reads the
     * expansion state from it and onServiceConnected passes it to the presenter.
     */
    private var savedState: Bundle? = null

    @Inject
    lateinit var filtersMenuPageView: SCFiltersMenuPageView

    @Inject
    lateinit var filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory

    @Inject
    lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

    companion object {
        /**
         * Milliseconds to wait on first launch before locking the drawer open.
         */
        private const val DRAWER_DELAY = 300L
    }

    /**
     * Does nothing when no manager exists, so populateFilters and onDestroy can both call it in
     * any order.
     */
    private fun releaseExpandableManager() {
        expandableItemManager?.let {
            expandableItemManager?.release()
            expandableItemManager = null
        }
    }

    /**
     * True for every lock mode except LOCKED_OPEN, so LOCKED_CLOSED also counts as unlocked.
     */
    private fun isDrawerUnlocked(): Boolean {
        return drawerLayout.getDrawerLockMode(Gravity.END) != DrawerLayout.LOCK_MODE_LOCKED_OPEN
    }

    /**
     * beginDelayedTransition records the container's current layout, so callers must call this
     * before changing visibility for the change to be animated; the set is returned so a caller
     * can attach a listener.
     */
    private fun animateApplyButton(show: Boolean): Transition {
        val transition = TransitionSet()
        val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        if (show) {
            // Showing: the container resizes first, and only then does the count fade in.
            val changeBounds = ChangeBounds()
            val fade = Fade(Fade.IN).addTarget(applyButtonResultsCount)
            changeBounds.setDuration(animationDuration.toLong())
            fade.setDuration(animationDuration.toLong())
            transition.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    .addTransition(changeBounds)
                    .addTransition(fade)
        } else {
            // Hiding: the count shrinks to half scale and fades out while the rest of the
            // container resizes at the same time; ChangeBounds leaves the count out, so only the
            // scale and fade move it.
            val fade = Fade(Fade.OUT).setInterpolator(AccelerateInterpolator())
            val foreground = TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(ScaleTransition(0.5f))
                    .addTransition(fade)
                    .addTarget(applyButtonResultsCount)
            foreground.setDuration(animationDuration.toLong())
            val changeBounds = ChangeBounds().excludeTarget(applyButtonResultsCount, true)
            changeBounds.setDuration(animationDuration.toLong())
            transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(foreground)
                    .addTransition(changeBounds)
        }

        TransitionManager.beginDelayedTransition(applyButtonContainer, transition)
        return transition
    }

    /**
     * Returns whether a close was requested, and the drawer listener then finishes the activity;
     * while the drawer is locked open this does nothing and returns false.
     */
    private fun closeDrawerIfOpen(): Boolean {
        return if (isDrawerUnlocked()) {
            drawerLayout.closeDrawer(Gravity.END)
            true
        } else {
            false
        }
    }

    private fun dismissSnackbar() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    /**
     * Does nothing when the adapter finds no section by that name; the position is stored so that
     * a later populateFilters scrolls back to it.
     */
    private fun scrollToSection(filterSection: String) {
        filtersAdapter.findSectionPosition(filterSection)?.also { position ->
            expandableItemManager?.expandGroup(position)
            scrollPosition = position
            recyclerView.scrollToPosition(position)
        }
    }

    private fun getResultsCountText(): CharSequence {
        // A TextSwitcher holds two TextViews, and this reads the one currently shown.
        val currentView = applyButtonResultsCount.currentView as TextView
        return currentView.text
    }

    private fun setupDrawerKeyListener() {
        // Consumes the back key only while the drawer is open; every other key falls through.
        drawerLayout.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(Gravity.END)) {
                closeDrawerIfOpen()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun setupDrawer(savedInstanceState: Bundle?) {
        // A null bundle means first launch, which gets the delayed locked-open entry, while a
        // recreated activity reopens the drawer at once.
        val isOpen = savedInstanceState == null
        addDrawerListener()
        scheduleDrawerOpen(isOpen)
        setupDrawerKeyListener()
    }

    private fun scheduleDrawerOpen(isOpen: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        if (isOpen) {
            // Locking open also opens the drawer; onDrawerOpened then unlocks it, and until that
            // happens back and apply are ignored because closeDrawerIfOpen sees LOCKED_OPEN.
            handler.postDelayed({ drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END) }, DRAWER_DELAY)
        } else {
            handler.post {
                // After recreation the drawer opens without animation and is left unlocked.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
                drawerLayout.openDrawer(Gravity.END, false)
            }
        }
    }

    private fun addDrawerListener() {
        val listener = object : ActionBarDrawerToggle(this@MainFiltersActivity, drawerLayout, 0, 0) {

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Unlocking here lets the drawer be closed by back or apply once it has finished
                // opening.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Any close ends the activity, which is how both back and apply leave the screen.
                finish()
            }
        }
        drawerLayout.addDrawerListener(listener)
    }

    private fun populateFilters(filters: List<FilterSection>, selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>) {
        // showOffers can call this more than once, so the previous manager is released before a
        // new one is built.
        releaseExpandableManager()
        // Uses the same key that onSaveInstanceState writes; savedState is set only in onCreate,
        // so every rebuild restores that same saved expansion.
        val expandableItemState = savedState?.getParcelable<Parcelable>("recyclerViewExpandedItemsState")
        expandableItemManager = RecyclerViewExpandableItemManager(expandableItemState)
        // Groups without saved state start collapsed.
        expandableItemManager?.setDefaultGroupsExpandedState(false)
        filtersAdapter = SCMainFiltersAdapter(filters, selectedFilters, this)
        // Reports the initial selection without animation, so the presenter records it and
        // publishes the count criteria before the list is shown.
        onFiltersSelected(selectedFilters, false)
        // Only the wrapped adapter goes to the RecyclerView; filtersAdapter is kept for selection
        // reads and section lookups.
        val wrappedAdapter = expandableItemManager?.createWrappedAdapter(filtersAdapter)
        val animator = RecyclerItemAnimator()
        animator.setSupportsChangeAnimations(false)
        val recyclerViewLayoutManager = LinearLayoutManager(this)
        recyclerView.setAdapter(wrappedAdapter)
        recyclerView.setItemAnimator(animator)
        recyclerView.setHasFixedSize(false)
        recyclerView.setLayoutManager(recyclerViewLayoutManager)
        expandableItemManager?.attachRecyclerView(recyclerView)
        // NO_POSITION means there is nothing to restore; otherwise the saved or last scrolled-to
        // position is applied again.
        if (scrollPosition != RecyclerView.NO_POSITION) {
            recyclerViewLayoutManager.scrollToPosition(scrollPosition)
        }
        // Runs after the position restore, so a section requested in the intent takes priority
        // over a saved position.
        expandedFilterSection?.also {
            scrollToSection(it)
        }
    }

    private fun readIntentExtras() {
        excludedLocation = intent.getStringExtra("excludedLocation")
        expandedFilterSection = intent.getStringExtra("expandedFilterSection")
        // Null when the caller passed no selection.
        selectedFilters = intent.getSerializableExtra("filtersSelected") as HashMap<FilterSection, ArrayList<FilterItem>>?
        if (intent.hasExtra("countCriteria")) {
            val criteria = intent.getSerializableExtra("countCriteria") as SearchApi?
            criteria?.also {
                countCriteria = searchCriteriaMapper.toDomainModel(criteria)
            }
        }
    }

    /**
     * The result is set only when a close was actually requested, so a tap during the locked-open
     * entry neither closes the drawer nor sets a result; result code 1012 carries the selection
     * under the same key the intent used.
     */
    open fun applyFilters(selectedFilterItems: HashMap<FilterSection, ArrayList<FilterItem>>) {
        if (closeDrawerIfOpen()) {
            val result = Intent()
            result.putExtra("filtersSelected", selectedFilterItems)
            setResult(1012, result)
        }
    }

    override fun onServiceConnected(binder: SCFiltersService.FiltersBinder?) {
        // The binder argument is not used; the service comes from the connector, and the saved
        // bundle lets the presenter restore its own state.
        presenter?.restoreFilters(savedState, filtersServiceConnector?.getService())
    }

    fun onMessage(message: Message) {
        // do nothing
    }

    /**
     * Every selection change updates the presenter and then republishes the same countCriteria.
     */
    override fun onFiltersSelected(selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>, animated: Boolean) {
        presenter?.updateSelectedFilters(selectedFiltersForSections, animated)

        presenter?.publishCriteria(countCriteria)
    }

    override fun showScrollOffset(offset: Int) {
        // Started before the visibility change so that the transition animates it.
        animateApplyButton(true)
        applyButtonResultsCount.setTranslationY(0f)
        applyButtonResultsCount.setVisibility(View.VISIBLE)
        // offset serves both as the plural quantity and as the formatted number; in English, for
        // example, 1 picks the singular form and 250 the plural one.
        val quantityString = resources.getQuantityString(Strings.search_form_filters_results_count_label, offset,
                NumberFormatUtils.formatNumber(Locale.getDefault(), offset))
        // with no text shown yet, set it without the switch animation
        if (TextUtils.isEmpty(getResultsCountText())) {
            applyButtonResultsCount.setCurrentText(quantityString)
        } else {
            // With text already shown, setText switches from the old count to the new one using
            // the switcher's animations.
            applyButtonResultsCount.setText(quantityString)
        }
    }

    override fun onResumedWithoutRotation() {
        val trackerManager = trackerManager
        // The page view is tracked with the caller-supplied excludedLocation as its source.
        filtersMenuPageView.setSource(excludedLocation)
        trackerManager.track(filtersMenuPageView)
    }

    /**
     * Clear is disabled and the menu rebuilt, because onPrepareOptionsMenu reads
     * clearEnabled.
     */
    override fun disableApplyAndClear() {
        clearEnabled = false
        applyButtonContainer.setEnabled(false)
        supportInvalidateOptionsMenu()
    }

    /**
     * Counterpart of disableApplyAndClear; the menu is rebuilt so the clear item picks up the new
     * flag.
     */
    override fun enableApplyAndClear() {
        clearEnabled = true
        applyButtonContainer.setEnabled(true)
        supportInvalidateOptionsMenu()
    }

    override fun showTitle(subHeaderText: CharSequence) {
        subHeader.setText(subHeaderText)
    }

    override fun isOrientationAllowed(): Boolean = false

    override fun finish() {
        super.finish()
        // There is no enter animation, and the leaving screen uses the fade-out animation.
        overridePendingTransition(0, Anims.sc_fade_out)
    }

    override fun showEmptyState() {
        progressBar.setVisibility(View.GONE)
        // The indefinite snackbar is kept in the field so that showOffers or showProgressBar can
        // dismiss it.
        snackbar = notificationUtil.showSnackbar(Message(StringResources.search_form_filters_error_message, Snackbar.LENGTH_INDEFINITE), null,
                ResourceIds.activity_main_filters_drawer, Colors.sc_snackbar_background_color)
    }

    /**
     * super is not called: back only closes the drawer, and the close listener finishes the
     * activity; while the drawer is locked open, back does nothing.
     */
    public override fun onBackPressed() {
        closeDrawerIfOpen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_main_filters)
        // Extras are read first because the presenter needs excludedLocation and
        // restoreSelectedFilters needs selectedFilters.
        readIntentExtras()
        presenter = SCMainFiltersPresenter(this, excludedLocation)
        setupDrawer(savedInstanceState)
        // Stored before connecting, because onServiceConnected and populateFilters read it.
        savedState = savedInstanceState
        if (savedInstanceState != null) {
            // getInt yields 0 when the key is absent, which populateFilters treats as a scroll to
            // the top.
            scrollPosition = savedInstanceState.getInt("scrollPosition")
        }
        presenter?.restoreSelectedFilters(selectedFilters, savedInstanceState)
        filtersServiceConnector = filtersServiceConnectorFactory.create(this)
        // The presenter restores its filters only once the connection calls onServiceConnected.
        filtersServiceConnector?.connect(this)
        // Reads the adapter's current selection at the moment of the click.
        applyButtonContainer.setOnClickListener { applyFilters(filtersAdapter.getSelectedFilters()) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ExtraLayouts.sc_activity_main_filters, menu)
        // The clear action is a custom action view, so the click listener goes on its button
        // rather than on the menu item.
        val customView = menu.findItem(ResourceIds.sc_menu_clear).actionView as LinearLayout?
        customView?.findViewById<AppCompatButton>(ResourceIds.clearButton)?.let { clearButton ->
            clearButton.setOnClickListener {
                presenter?.clearSelectedFilters()
                // After clearing, the count criteria are republished, just as onFiltersSelected
                // does after a selection change.
                presenter?.publishCriteria(countCriteria)
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what onCreate and populateFilters set up: the service connection, the
        // presenter's view and the expandable manager.
        filtersServiceConnector?.disconnect()
        presenter?.detachView()
        releaseExpandableManager()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ResourceIds.sc_menu_clear).setEnabled(clearEnabled)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * A missing layout manager skips the position, and an empty list saves NO_POSITION, which
     * populateFilters ignores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                ?.also { outState.putInt("scrollPosition", it) }
        // Saved under the key that populateFilters reads; it is null when no list has been built.
        outState.putParcelable("recyclerViewExpandedItemsState", expandableItemManager?.savedState)
        presenter?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun showRetry() {
        // Hides the count, and when the hide animation ends the text is emptied so the next
        // showScrollOffset sets it without the switch animation.
        animateApplyButton(false).addListener(object : TransitionListenerAdapter() {

            override fun onTransitionEnd(transition: Transition) {
                applyButtonResultsCount.setCurrentText("")
            }
        })
        // Set after the transition starts so that the hide is animated.
        applyButtonResultsCount.setVisibility(View.GONE)
    }

    override fun showOffers(filterSections: List<FilterSection>, selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>) {
        progressBar.setVisibility(View.GONE)
        // Each call rebuilds the whole list, adapter and expandable manager.
        populateFilters(filterSections, selectedFilters)
        dismissSnackbar()
    }

    override fun showProgressBar() {
        progressBar.setVisibility(View.VISIBLE)
        dismissSnackbar()
    }

    override fun refreshSelections() {
        // Rebinds every row so that selection changes made outside the adapter are redrawn.
        filtersAdapter.notifyDataSetChanged()
    }
}
