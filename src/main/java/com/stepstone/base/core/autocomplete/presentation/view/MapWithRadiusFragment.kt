/*
 * Shows the chosen location on a Google map with a circle whose radius the user sets with a
 * slider, then returns the place and radius to the autocomplete flow. Setup wires the views,
 * observes the view model and only then passes it the address. A map location from the view model
 * fetches the map asynchronously, where the circle and camera are first drawn. Slider moves feed
 * the radius into the view model, whose radius state resizes the circle and moves the camera. The
 * map, circle and camera value are shared fields that stay null until the map callback has run.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import ag.FragmentRadiusBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import autocomplete2.ActivityResultListener
import im.ServiceLocator
import maps.addCircle
import maps.moveCameraToRadius
import maps.setInteractionListener
import app.extensions.optionalArgument
import app.extensions.requireArgument
import toothpick.ktp.delegate.EagerDelegateProvider
import ue.bind
import app.search.tracking2.setClickAction
import app.model.AutoSuggestModel
import app.resources20.LayoutIds
import app.resources20.ViewIds

internal class MapWithRadiusFragment : SCFragment() {

    private lateinit var binding: FragmentRadiusBinding

    private lateinit var autoCompleteContainer: ActivityResultListener

    private lateinit var mapFragment: SupportMapFragment

    /**
     * Set at the end of setupMap; while null, radius updates from the view model leave the camera
     * untouched.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Filled by the addCircle callback; radius state changes are ignored until it exists.
     */
    private var circle: Circle? = null

    /**
     * Value returned through the moveCameraToRadius callback and passed into the next call, so
     * each camera move receives the previous result; null before the first map setup.
     */
    private var radius: Float? = null

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_radius
    }

    private val viewModel: MapWithRadiusViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator[ViewModelFactory::class.java]
        ).get(MapWithRadiusViewModel::class.java)
    }

    private val navigator: AutoCompleteNavigator by EagerDelegateProvider(AutoCompleteNavigator::class.java)

    private val autoSuggestItem: AutoSuggestModel by requireArgument("autoSuggestItem")

    private val autoSuggestHint: String by optionalArgument("autoSuggestHint", "")

    private val componentType: SCAutoCompleteType by requireArgument("componentType")

    private val freeTextInputEnabled: Boolean by optionalArgument("freeTextInputEnabled", true)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe cast skips the title reset when the host is another activity type.
        val baseActivity = requireActivity() as? SCAutoCompleteActivity
        baseActivity?.setAutoCompleteTitle(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bind(inflater, container, LayoutIds.fragment_radius)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be resolved before the search button can be clicked, since its click lambda reads
        // this lateinit field.
        autoCompleteContainer = fragmentUtil.getListener(this, ActivityResultListener::class.java)
        setupViews()
        observeViewModel()
        // Called after the observers are registered, so the map location and radius state the view
        // model publishes in response are handled.
        viewModel.setAddress(autoSuggestItem.description)
    }

    private fun onRadiusChanged(radius: Float) {
        // The slider's float is truncated, so 12.0 becomes 12; the step size of 1 keeps values
        // whole.
        viewModel.setRadius(radius.toInt())
        viewModel.updateCircle()
    }

    private fun showMapLocation(location: LatLng) {
        mapFragment =
            childFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        mapFragment.getMapAsync { setupMap(location, it) }
        // Runs as soon as the map is requested, before the getMapAsync callback has drawn
        // anything.
        viewModel.onMapReady()
    }

    private fun getRadiusMeters(): Double {
        return viewModel.radiusMeters()
    }

    private fun setupViews() {
        setupLocationInput()
        setupRadiusSlider()
        setupSearchButton()
    }

    private fun observeViewModel() {
        viewModel.mapLocation().observe(viewLifecycleOwner) { position ->
            position?.let { showMapLocation(it) }
        }
        // Only acts when the state carries a radius and the circle exists; the circle's radius and
        // the camera both use the view model's meter value.
        viewModel.radiusState().observe(viewLifecycleOwner) { state ->
            state.radius?.let { _ ->
                circle?.let { circle ->
                    circle.radius = getRadiusMeters()
                    googleMap?.moveCameraToRadius(
                        circle.center,
                        getRadiusMeters(),
                        this.radius
                    ) { this.radius = it }
                }
            }
        }
    }

    private fun setupMap(location: LatLng, map: GoogleMap) {
        val activity = scActivity
        // Circle and camera both start from the view model's current radius in meters.
        map.addCircle(activity, location, getRadiusMeters()) { this.circle = it }
        map.moveCameraToRadius(location, getRadiusMeters(), radius) { this.radius = it }
        // Any user interaction with the map asks the view model for a search.
        map.setInteractionListener {
            viewModel.onSearchRequested()
        }
        googleMap = map
    }

    private fun setupLocationInput() {
        // An empty description falls back to the hint, so "" shows the hint text.
        val address = autoSuggestItem.description.ifEmpty { autoSuggestHint }
        binding.locationInput.run {
            setText(address)
            setClickAction {
                // Reopens autocomplete with the same item, type, hint and free text setting this
                // screen received.
                navigator.navigateToAutoComplete(
                    autoSuggestItem, componentType, autoSuggestHint, freeTextInputEnabled
                )
            }
        }
    }

    private fun setupRadiusSlider() {
        val maxRadius = viewModel.maxRadius()
        // Without an initial radius the slider starts at 0.
        val initialRadius = viewModel.initialRadius() ?: 0f
        binding.radiusSlider.configure(
            valueFrom = RADIUS_VALUE_FROM,
            valueTo = maxRadius,
            stepSize = RADIUS_STEP_SIZE,
            value = initialRadius
        ) { _, radius, _ ->
            onRadiusChanged(radius)
        }
    }

    private fun setupSearchButton() {
        binding.searchButton.setClickAction {
            // The radius is read from the view model at click time, so the latest slider value is
            // returned.
            navigator.returnResultWithRadius(
                autoCompleteContainer, autoSuggestItem, componentType, viewModel.searchRadius()
            )
        }
    }

    companion object {

        /**
         * With the step size, the slider runs from 0 to the view model's maximum in whole units.
         */
        private const val RADIUS_VALUE_FROM = 0f
        private const val RADIUS_STEP_SIZE = 1f
    }
}
