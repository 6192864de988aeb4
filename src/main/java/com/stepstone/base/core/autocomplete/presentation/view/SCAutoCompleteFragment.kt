/*
 * Runs an autocomplete screen made of a text input, a result list and an optional current-location
 * action. Each typed query is trimmed and sent to the view model. Its viewState answer picks
 * popular cities, history, suggestions or a resolved location text, and list states are
 * highlighted and bound with an animated size change. A typed, submitted or tapped item goes
 * through selectAutoSuggestItem, which either opens the radius step or returns the item to the
 * ActivityResultListener host. The location action checks GPS settings, Play services and
 * permissions before asking the view model for a location, and all configuration comes from the
 * fragment arguments written by newInstance.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import adapters.AutoCompleteAdapter
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.autocomplete.AutoCompleteViewModel
import app.autosuggest.AutoSuggestItemListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnFailureListener
import com.stepstone.base.common.component.SpacingItemDecoration
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ScreenAction
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.State
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.text.SpannableUtil
import autocomplete2.ActivityResultListener
import autocomplete2.SCAutoCompleteConfiguration
import databinding.ScFragmentAutoCompleteBinding
import app.extensions.exhaustive
import extensions.fragmentArguments
import extensions.optionalFragmentArguments
import app.extensions.toVisibility
import injection.ServiceLocator
import kotlin.math.abs
import logging.Logger
import app.model.AutoSuggestModel
import resources.AttrIds
import resources.ColorIds
import app.resources20.DrawableIds
import app.resources20.LayoutIds
import app.resources20.StringResourceIds
import app.textstyle.HighlightStyle
import theme.getColorFromAttr
import toothpick.ktp.delegate.inject
import utils.ListUtils
import app.search.tracking2.gone
import app.search.tracking2.setClickAction
import app.search.tracking2.show

/**
 * Passes itself to the adapter as AutoSuggestItemListener, so tapped rows come back through
 * onSuggestionSelected and onPasteRequested.
 */
class SCAutoCompleteFragment : SCFragment(), AutoSuggestItemListener {

    private val requestPermissionUtil: SCRequestPermissionUtil by inject()

    private val googleApiAvailability: SCGoogleApiAvailability by inject()

    private val softKeyboardUtil: SCSoftKeyboardUtil by inject()

    private val spannableUtil: SpannableUtil by inject()

    private val navigator: AutoCompleteNavigator by inject()

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance survives recreation;
     * this is why onViewCreated loads the initial state only on a fresh start.
     */
    private val viewModel: SCAutoCompleteFragmentViewModel by lazy {
        ViewModelProvider(this, ServiceLocator[ViewModelFactory::class.java])[SCAutoCompleteFragmentViewModel::class.java]
    }

    /**
     * Its description prefills the input and is compared with submitted text in onTextSubmitted to
     * decide whether the preselected item is kept.
     */
    private val autoSuggestItem: AutoSuggestModel by fragmentArguments<AutoSuggestModel>(
        "autoSuggestItem",
        null
    )

    /**
     * Used as the input hint and passed on unchanged to the radius step.
     */
    private val autoSuggestHint: String by fragmentArguments(
        "autoSuggestHint",
        ""
    )

    /**
     * True keeps the input's start icon as a cancel button; false removes the icon and its
     * listener in setupStartIcon.
     */
    private val navigationButtonVisibility by fragmentArguments(
        key = "navigationButtonVisibility",
        defaultValue = false
    )

    // Unlike the other arguments, a missing value is not rejected here.
    private val sendTrackState: Boolean? by optionalFragmentArguments(
        key = "sendTrackState",
        defaultValue = false
    )

    /**
     * Passed to loadInitialState and to every radius navigation.
     */
    private val freeTextInputEnabled by fragmentArguments(
        key = "freeTextInputEnabled",
        defaultValue = true
    )

    /**
     * Only gates the automatic jump to the radius step in performInitialSearch.
     */
    private val showRadiusIfLocationSelected by fragmentArguments(
        key = "showRadiusIfLocationSelected",
        defaultValue = true
    )

    /**
     * Decides location component visibility (Where, SearchBarWhere) and searchability
     * (SearchBarWhere only), and is handed to tracking and navigation calls.
     */
    private val componentType: SCAutoCompleteType by fragmentArguments<SCAutoCompleteType>(
        key = "componentType",
        defaultValue = null
    )

    /**
     * Null until setupRecyclerView runs; updateResults uses safe calls, so results bound before
     * then are dropped without animation.
     */
    private var adapter: AutoCompleteAdapter? = null

    /**
     * Set in setupAutoCompleteComponent; cancel and returnResult read it, so they require that
     * setup to have run first.
     */
    private lateinit var autoCompleteContainer: ActivityResultListener

    private lateinit var highlightTextStyles: Array<CharacterStyle>

    private lateinit var binding: ScFragmentAutoCompleteBinding

    /**
     * Latest query as the fragment sees it; also the pattern that bindResults highlights in each
     * result.
     */
    private var searchText: String = ""

    private var inputEnabled: Boolean = true

    override fun getLayoutResId() = LayoutIds.sc_fragment_auto_complete

    /**
     * A preselected searchable item goes straight to the radius step as soon as the activity is
     * created.
     */
    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        performInitialSearch()
        (activity as? SCAutoCompleteActivity)?.setBackClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScFragmentAutoCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down the input component together with each view, matching the setup that
        // onViewCreated repeats for every new view.
        binding.autoCompleteComponent.dispose()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the location request is handled; results for any other request code are ignored.
        when (requestCode) {
            LOCATION_PERMISSIONS_REQUEST_CODE -> onRequestLocationPermissionResult(grantResults)
        }
    }

    /**
     * Registering the observers before setupRecyclerView works because LiveData delivers values
     * only once the view lifecycle is started, after this method returns. After recreation, the
     * retained view model's last state reaches the new observers, so it is not loaded again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        if (savedInstanceState == null) {
            viewModel.loadInitialState(componentType, freeTextInputEnabled)
        }
        setupRecyclerView()
        setupAutoCompleteComponent()
    }

    /**
     * Replaces the text of the input without emitting a query for it.
     */
    fun setSearchText(text: String) {
        // Stored untrimmed, unlike onTextChanged. Emission is switched off around the write so the
        // viewModel gets no query for it, and switched back on so later typing still produces
        // queries.
        searchText = text
        binding.autoCompleteComponent.run {
            setEmitQueries(false)
            setEditTextValue(text)
            setEmitQueries(true)
        }
    }

    fun setInputEnabled(enabled: Boolean) {
        binding.autoCompleteComponent.autoCompleteInputLayout.isEnabled = enabled
        inputEnabled = enabled
    }

    override fun onResumedWithoutRotation() {
        // A null or false argument skips tracking.
        if (sendTrackState == true) {
            viewModel.trackSearchScreen(componentType)
        }
    }

    private fun performInitialSearch() {
        // Both the flag and isSearchable must hold; isSearchable itself requires SearchBarWhere
        // and viewModel.canSearch.
        if (showRadiusIfLocationSelected && isSearchable(autoSuggestItem)) {
            navigator.navigateToRadius(
                autoSuggestItem,
                componentType,
                autoSuggestHint,
                freeTextInputEnabled
            )
        }
    }

    private fun setupRecyclerView() {
        adapter = AutoCompleteAdapter(mutableListOf(), this)
        val layoutManager = LinearLayoutManager(context)
        // The custom divider drawable is set only when it resolves; otherwise setDrawable is not
        // called.
        val dividerItemDecoration = SpacingItemDecoration(
            binding.recyclerViewResults.context,
            layoutManager.orientation
        ).apply {
            ContextCompat.getDrawable(requireContext(), DrawableIds.sc_auto_suggest_divider)
                ?.also { setDrawable(it) }
        }

        binding.recyclerViewResults.apply {
            this.layoutManager = layoutManager
            this.isNestedScrollingEnabled = false
            addItemDecoration(dividerItemDecoration)
            // The qualified name is needed because inside apply the bare name would be the
            // RecyclerView's own adapter.
            adapter = this@SCAutoCompleteFragment.adapter
            // With no item animator, the only animation of result changes is the bounds transition
            // from animateResultsChange.
            itemAnimator = null
        }
    }

    private fun setupAutoCompleteComponent() {
        // Looked up first so the host is set before any listener that uses it can fire.
        autoCompleteContainer = fragmentUtil.getListener(this, ActivityResultListener::class.java)
        setupStartIcon()
        highlightTextStyles = arrayOf(HighlightStyle.COLOR_HIGHLIGHT.createSpan(scActivity))
        binding.autoCompleteComponent.apply {
            // Typed queries go through onTextChanged; the Done action submits the raw, untrimmed
            // text.
            subscribeQuery { query -> onTextChanged(query) }
            setOnEditorActionDone { q -> onTextSubmitted(q) }
            setHintAndValue(autoSuggestHint, autoSuggestItem.description)
            setImeActionEnabled(true)
        }
    }

    private fun setupLocationComponent() {
        // Reapplied each time history or suggestions arrive, so the click listener is re-set on
        // every such state; showPopularCities hides the component instead.
        val isVisible = componentType is SCAutoCompleteType.Where || componentType is SCAutoCompleteType.SearchBarWhere

        binding.locationComponent.visibility = isVisible.toVisibility()
        binding.locationComponent.setClickAction {
            requestCurrentLocation()
        }
    }

    private fun onTextChanged(text: String) {
        // Example: "  dev " becomes "dev", which is both the query and the highlight pattern.
        searchText = text.trim()
        viewModel.onSearchTextChanged(searchText)
    }

    private fun onTextSubmitted(text: String) {
        // Exact, case-sensitive match: leaving the prefilled text unchanged keeps the original
        // item with its data; any edit submits a new model built from the free text only.
        val displayedSelectedItem = text == autoSuggestItem.description
        val selectedItem = if (displayedSelectedItem) {
            autoSuggestItem
        } else {
            AutoSuggestModel(text)
        }
        selectAutoSuggestItem(selectedItem)
        // The view model is told about the submission after navigation has been requested.
        viewModel.submitSearch(componentType)
    }

    /**
     * The settings check is asynchronous and does not block; the availability check and permission
     * flow run right away, whatever the settings dialog later shows.
     */
    private fun requestCurrentLocation() {
        clearLocationState()

        checkLocationSettings()

        when (googleApiAvailability.checkAvailability()) {
            ConnectionResult.SUCCESS -> whenLocationOfDeviceAccessible()
            else -> whenLocationOfDeviceInaccessible()
        }
    }

    private fun clearLocationState() {
        hideKeyboard()
        binding.locationComponent.playLocationAnimation()
    }

    private fun checkLocationSettings() {
        val locationManager =
            ContextCompat.getSystemService(requireContext(), LocationManager::class.java)

        // Prompts only when the GPS provider is off; if no LocationManager is available nothing
        // happens.
        locationManager?.takeIf {
            !it.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }?.also {
            requestLocationSettings()
        }
    }

    private fun requestLocationSettings() {
        // Only failures of the settings check are handled: a ResolvableApiException opens the
        // system dialog, other exceptions are ignored, and a failed dialog launch is logged.
        val locationRequest = LocationRequest.create()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(scActivity)
        val settingsTask = client.checkLocationSettings(builder.build())

        settingsTask.addOnFailureListener(scActivity,
            OnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        // The dialog result is delivered to the activity's onActivityResult under
                        // REQUEST_CHECK_SETTINGS, not to this fragment.
                        e.startResolutionForResult(scActivity, REQUEST_CHECK_SETTINGS)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        Logger.e(sendEx)
                    }

                }
            })
    }

    /**
     * hasLocationPermission is true when neither permission is granted, so the request is made
     * only then; with either one granted the view model is asked directly.
     */
    private fun whenLocationOfDeviceAccessible() {
        if (hasLocationPermission()) {
            requestLocationPermission()
        } else {
            locationPermissionEnabled()
        }
    }

    private fun requestLocationPermission() {
        // Fragment-level request, so the answer arrives in onRequestPermissionsResult under
        // LOCATION_PERMISSIONS_REQUEST_CODE.
        requestPermissions(
            arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }

    private fun onRequestLocationPermissionResult(grantResults: IntArray) {
        // Example: [DENIED, GRANTED] counts as granted, so coarse alone is enough. An empty array
        // from a cancelled request gives false and shows the rationale.
        val isAnyPermissionGranted = grantResults.any { result -> result == PackageManager.PERMISSION_GRANTED }
        if (isAnyPermissionGranted) {
            locationPermissionEnabled()
        } else {
            onLocationPermissionRejected()
        }

    }

    /**
     * Returns nothing here; any location outcome reaches the fragment only through the observers
     * in observeViewModel.
     */
    private fun locationPermissionEnabled() = viewModel.onLocationPermissionGranted()

    private fun onLocationPermissionRejected() = requestPermissionUtil.showPermissionRationale(
        StringResourceIds.generic_grant_permission_location_message
    )

    private fun whenLocationOfDeviceInaccessible() {
        // Stops the animation started in clearLocationState, since this path never reaches the
        // view model.
        hideLocationProgress()
        googleApiAvailability.resolveError(scActivity)
    }

    // True when neither the fine nor the coarse location permission has been granted yet.
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            requireContext(),
            ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED

    /**
     * Searchable items open the radius step; all others are returned to the host as the final
     * result.
     */
    private fun selectAutoSuggestItem(selectedItem: AutoSuggestModel) {
        if (isSearchable(selectedItem)) {
            navigator.navigateToRadius(
                selectedItem,
                componentType,
                autoSuggestHint,
                freeTextInputEnabled
            )
        } else {
            navigator.returnResult(autoCompleteContainer, selectedItem, componentType)
        }
    }

    private fun updateResults(list: List<AutoCompleteViewModel>) {
        // Example: 3 rows replaced by 8 gives 5, so the transition lasts 100 ms. With no adapter,
        // both animation and binding are skipped.
        val difference = adapter?.itemCount
            ?.let { oldSize -> abs(oldSize - list.size) }

        // Started before setItems so the transition records bounds before the list changes.
        difference?.run(::animateResultsChange)
        adapter?.setItems(list)
    }

    private fun animateResultsChange(difference: Int) {
        val transitionSet = buildTransitionSet(difference)
        TransitionManager.beginDelayedTransition(
            binding.autoCompleteCardView,
            transitionSet
        )
    }

    private fun buildTransitionSet(difference: Int): TransitionSet {
        return TransitionSet().apply {
            val recyclerViewTransition = ChangeBounds()
                .addTarget(binding.recyclerViewResults)

            val autoCompleteCardViewTransition = ChangeBounds()
                .addTarget(binding.autoCompleteCardView)

            setOrdering(TransitionSet.ORDERING_TOGETHER)
            // 20 ms per added or removed row; an equal-size update gets a zero-length transition.
            setDuration(difference * 20L)
            addTransition(recyclerViewTransition)
            addTransition(autoCompleteCardViewTransition)
        }
    }

    private fun setupStartIcon() = binding.autoCompleteComponent.autoCompleteInputLayout.run {
        if (navigationButtonVisibility) {
            setStartIconOnClickListener {
                navigator.cancelAutoComplete(autoCompleteContainer)
            }
        } else {
            setStartIconOnClickListener(null)
            startIconDrawable = null
        }
    }

    /**
     * Only SearchBarWhere items the view model accepts lead to the radius step.
     */
    private fun isSearchable(autoSuggestModel: AutoSuggestModel) =
        (componentType == SCAutoCompleteType.SearchBarWhere && viewModel.canSearch(autoSuggestModel))

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is State.PopularCities -> showPopularCities(it.items)
                is State.History -> showHistory(it.items)
                is State.Suggestions -> showSuggestions(it.items)
                is State.LocationSelected -> {
                    hideLocationProgress()
                    applyLocationText(it.text)
                }
            }.exhaustive
        }

        viewModel.screenActions.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                ScreenAction.LocationUnavailable -> showLocationUnavailable()
                // Dismissed needs no UI change here.
                ScreenAction.Dismissed -> Unit
            }.exhaustive
        }
    }

    /**
     * Popular cities show their header and hide the location action; history and suggestions do
     * the opposite.
     */
    private fun showPopularCities(items: List<AutoCompleteViewModel>) {
        binding.run {
            popularCitiesHeader.show()
            locationComponent.gone()
            background.setBackgroundColor(requireContext().getColorFromAttr(AttrIds.colorSurface))
        }
        bindResults(items)
    }

    private fun showHistory(items: List<AutoCompleteViewModel>) {
        binding.run {
            popularCitiesHeader.gone()
            background.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorIds.sc_auto_suggest_history_item_background
                )
            )
        }
        setupLocationComponent()
        bindResults(items)
    }

    private fun showSuggestions(items: List<AutoCompleteViewModel>) {
        binding.run {
            popularCitiesHeader.gone()
            background.setBackgroundColor(requireContext().getColorFromAttr(AttrIds.colorSurface))
        }
        setupLocationComponent()
        bindResults(items)
    }

    private fun applyLocationText(text: String) {
        hideLocationProgress()
        binding.locationComponent.gone()
        // Unlike setSearchText, query emission is not switched off around this write.
        binding.autoCompleteComponent.setEditTextValue(text)
        showKeyboard()
    }

    private fun showLocationUnavailable() {
        hideLocationProgress()
        scActivity.showMessage(Message(StringResourceIds.error_location_not_available))
    }

    /**
     * Mutates each item in place, replacing its description with a highlighted Spannable built
     * against the current searchText.
     */
    private fun bindResults(items: List<AutoCompleteViewModel>) {
        items.forEach {
            val itemDescription = it.description.toString()
            it.description = highlightMatches(itemDescription, searchText)
        }

        updateResults(items)
    }

    /**
     * Each start index returned by matchIndices gets a span of patternLength characters. For
     * example, a start of 3 with pattern "burg" styles characters 3 to 6.
     */
    private fun highlightMatches(itemDescription: String, patternString: String): Spannable {
        val startIndexes = ListUtils.matchIndices(itemDescription, patternString)

        val patternLength = patternString.length
        return spannableUtil.applySpans(
            itemDescription,
            patternLength,
            startIndexes,
            *highlightTextStyles
        )
    }

    /**
     * Hides the keyboard first, then navigates with the resolved model before telling the view
     * model.
     */
    override fun onSuggestionSelected(autoCompleteViewModel: AutoCompleteViewModel) {
        hideKeyboard()
        val suggestionItem = viewModel.resolveAutoSuggestModel(autoCompleteViewModel)
        selectAutoSuggestItem(suggestionItem)
        viewModel.onSuggestionSelected(componentType)
    }

    override fun onPasteRequested(title: String) {
        showKeyboard()
        binding.autoCompleteComponent.setEditTextValue(title)
    }

    private fun showKeyboard() {
        softKeyboardUtil.show(binding.autoCompleteComponent.autoCompleteEditText)
    }

    private fun hideKeyboard() {
        softKeyboardUtil.hideKeyboard(binding.autoCompleteComponent.autoCompleteEditText)
    }

    private fun hideLocationProgress() {
        binding.locationComponent.stopAnimation()
    }

    /**
     * The trimmed value from typing, or the untrimmed value from setSearchText.
     */
    fun getSearchText(): String = searchText

    fun clearResultsForTest() {
        // Shrinking to empty animates with a duration of 20 ms times the old row count.
        updateResults(emptyList())
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 1

        /**
         * Passed to startResolutionForResult, so callers outside the class can recognise the
         * settings result.
         */
        const val REQUEST_CHECK_SETTINGS = 1431

        /**
         * Argument keys must match those read by the delegates above; the item is stored as
         * Serializable and the type as Parcelable.
         */
        fun newInstance(configuration: SCAutoCompleteConfiguration) = SCAutoCompleteFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("autoSuggestHint", configuration.queryHint)
                    putSerializable("autoSuggestItem", configuration.autoSuggestModel)
                    putBoolean("navigationButtonVisibility", configuration.navButtonVisibility)
                    putBoolean("sendTrackState", configuration.shouldSendTrackState)
                    putBoolean("freeTextInputEnabled", configuration.freeTexInputEnabled)
                    putParcelable("componentType", configuration.autoCompleteType)
                }
            }
    }
}
