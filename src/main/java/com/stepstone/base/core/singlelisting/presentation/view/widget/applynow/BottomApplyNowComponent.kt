/*
 * Shows a bottom bar with an apply button and drives the apply flow for one listing. bind gets a
 * fragment-scoped view model, sets up touch handling and the background, and keeps the button in
 * step with a loading flag. Taps go through a gesture detector; loadApplyDetails then records the
 * click and starts the apply, with repeat calls blocked until resetPending. While the bar is
 * visible, a connector binds to the apply details service, and the callback stores the returned
 * binder. ApplyUrlObserver then hands the URL and headers to that binder; detaching releases the
 * observer, the connector and the callback.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.applynow.ApplyNowGestureListener
import app.model.Listing
import app.resources8.DrawableIds
import app.resources8.LayoutResources
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.search.tracking2.lazyFindChildView

import apply.service.ApplyDetailsConnector

import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel.ApplyNowComponentViewModel
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil

import dagger.hilt.android.internal.managers.ViewComponentManager

import applybutton.ApplyButtonProperties

import injection.ServiceLocator

import androidx.appcompat.content.res.AppCompatResources as DrawableLoader

import listingview.ListingView

import tracking2.SearchAndListingTrackingInfo

import apply.connector.ConnectorCallback as ApplyDetailsListener

class BottomApplyNowComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {

    private lateinit var viewModel: ApplyNowComponentViewModel
    /**
     * Set to false after navigateToApply and never set back to true; its value is passed to
     * startApply on each loadApplyDetails call.
     */
    private var canNavigate = true
    /**
     * Cleared once a non-null apply URL has been handled and set again by navigateApply;
     * observeApplyUrl does nothing while it is false.
     */
    private var canApply = true
    /**
     * Set by loadApplyDetails and cleared only by resetPending, so taps in between are ignored.
     */
    private var isUpdating = false
    private var keepAlive = false

    private val listenerHolder = ListenerHolder()
    private val gestureHolder = GestureHolder()
    /**
     * The lookup runs on first access, after init has inflated the layout that holds the button.
     */
    private val applyButtonDelegate =
        lazyFindChildView<MaterialButton>(ViewIds.sc_component_bottom_apply_now_button)
    /**
     * A single instance, so onDetachedFromWindow removes the same observer that observeApplyUrl
     * registered.
     */
    private val applyUrlObserver: ApplyUrlObserver = ApplyUrlObserver()
    /**
     * Kept so bind can remove the previous forever-observer before it replaces the view model.
     */
    private var loadingObserver: Observer<Boolean>? = null

    init {
        // attachToRoot is true, so the inflated children become children of this LinearLayout.
        LayoutInflater.from(context)
            .inflate(LayoutResources.component_bottom_apply_now, this, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun applyEnabledState(enabled: Boolean) {
        // Each enabled call makes a new detector on the one shared tracker. The button's listener
        // sends touches to the detector and otherwise falls back to this component's LinearLayout
        // handling. The disabled branch only drops the detector, so a listener set earlier stays
        // and takes that fallback.
        if (enabled) {
            gestureHolder.setDetector(GestureDetector(context, gestureHolder.getTracker()))
            val button = getApplyButton()
            button.isEnabled = true
            button.setOnTouchListener { _, motionEvent ->
                gestureHolder.getDetector()?.onTouchEvent(motionEvent) ?: super.onTouchEvent(
                    motionEvent
                )
            }
            setBackgroundResource(DrawableIds.sc_bottom_sheet_component_bg)
        } else {
            gestureHolder.setDetector(null)
            setBackgroundResource(DrawableIds.sc_disabled_bottom_sheet_component_bg)
        }
    }

    private fun getApplyButton(): MaterialButton = applyButtonDelegate.value

    private fun setButtonDetails(properties: ApplyButtonProperties) {
        // A resource id of 0 means no icon, so no drawable is loaded.
        val icon = if (properties.iconResId == 0) null else DrawableLoader.getDrawable(context, properties.iconResId)

        getApplyButton().apply {
            this.icon = icon
            text = properties.text
            isEnabled = properties.iconEnabled
        }

        // Registered with observeForever; bind removes the previous loading observer before a new
        // one is added.
        loadingObserver = Observer<Boolean> { isLoading ->
            getApplyButton().apply {
                // While loading, the icon is hidden, the text becomes the loading string and the
                // button is disabled. When loading ends, the icon and properties captured here are
                // restored.
                this.icon = if (isLoading) null else icon
                text = if (isLoading) {
                    context.getString(StringResourceIds.apply_general_loading_button)
                } else {
                    properties.text
                }
                isEnabled = if (isLoading) false else properties.iconEnabled
            }
        }.also { viewModel.loadingLiveData.observeForever(it) }
    }

    fun resetPending() {
        isUpdating = false
    }

    /**
     * The component reports enabled only when both this view and its button are enabled.
     */
    override fun isEnabled(): Boolean {
        return super.isEnabled() && getApplyButton().isEnabled
    }

    fun observeApplyUrl() {
        // Needs bind to have run first. openApplyUrl is called before the shared observer is
        // registered.
        if (::viewModel.isInitialized && canApply) {
            viewModel.openApplyUrl()
            viewModel.urlLiveData.observeForever(applyUrlObserver)
        }
    }

    fun navigateToApply(
        navigator: BottomApplyNowNavigator,
        applyTypeDetails: SCApplyTypeDetails,
        alwaysJumpToApply: Boolean,
    ) {
        // A Hilt view inside a fragment gets a FragmentContextWrapper, whose base context is used
        // as the Activity. Any other context is cast directly, which throws if it is not an
        // Activity.
        navigator.navigateToApply(
            when (context) {
                is ViewComponentManager.FragmentContextWrapper -> {
                    (context as ViewComponentManager.FragmentContextWrapper).baseContext as Activity
                }
                else -> {
                    context as Activity
                }
            },
            viewModel.listingContainer,
            this,
            applyTypeDetails,
            alwaysJumpToApply
        )
        canNavigate = false
    }

    fun bind(
        fragment: SCFragment,
        listing: Listing,
        trackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?,
        listingContainer: ListingView
    ) {
        // Observers added with observeForever are not tied to a lifecycle, so the old one must be
        // removed here or it would keep updating the button.
        if (::viewModel.isInitialized) {
            loadingObserver?.let { viewModel.loadingLiveData.removeObserver(it) }
        }
        // A provider scoped to the fragment returns the same view model for the same fragment, so
        // a rebind runs setupApply again on that instance.
        viewModel = ViewModelProvider(fragment, ServiceLocator.get(ViewModelFactory::class.java))
            .get(ApplyNowComponentViewModel::class.java)
            .apply {
                setupApply(listing, trackingInfo, entryPoint, listingContainer)
            }
        // iconEnabled sets both the gesture and background state and the button's enabled flag.
        val properties = viewModel.buildApplyButtonState()
        applyEnabledState(properties.iconEnabled)
        setButtonDetails(properties)
    }

    fun setKeepAlive(keepAlive: Boolean) {
        this.keepAlive = keepAlive
    }

    fun showContextualHints(activity: Activity, contextualHintsUtil: SCContextualHintsUtil) {
        if (::viewModel.isInitialized) {
            if (viewModel.isApplyButtonEnabled(getApplyButton().isEnabled)) {
                // After the hint's callback, the tracker reset is posted so it runs after the
                // current message on the UI thread.
                contextualHintsUtil.showHint(activity, getApplyButton()) {
                    post { gestureHolder.getTracker().reset() }
                }
            }
        }
    }

    fun showGenericErrorMessage() {
        (context as? SCActivity)?.showGenericErrorMessage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach set the callback to null, so a new one is made before refreshListener binds a
        // connector with it.
        listenerHolder.resetCallback()
        refreshListener()
    }

    /**
     * Releases the URL observer, connector binding and callback on every detach.
     */
    override fun onDetachedFromWindow() {
        if (::viewModel.isInitialized) {
            viewModel.urlLiveData.removeObserver(applyUrlObserver)
        }
        listenerHolder.let {
            // The binder is cleared first, so ApplyUrlObserver cannot use it once the view has
            // detached.
            it.setDetailsService(null)
            it.getNavigationListenerOf()?.unbind()
            it.setNavigationListener(null)
            it.setCallback(null)
        }

        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector gets the event first; the LinearLayout handling runs only when there is no
        // detector or it returns false.
        return gestureHolder.getDetector()?.onTouchEvent(event) == true || super.onTouchEvent(event)
    }

    fun navigateApply(navigator: BottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        navigator.navigateToLogin(viewModel.listingContainer, applyTypeDetails)
        // Allows observeApplyUrl to run again after this navigation.
        canApply = true
    }

    fun loadApplyDetails(position: Int = 0) {
        if (isUpdating) {
            return
        }

        isUpdating = true

        // position defaults to 0 and is used only for click tracking.
        viewModel.trackApplyClick(position)
        viewModel.startApply(canNavigate, this, keepAlive)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Making the bar visible binds a new connector. Hiding it leaves the current one bound.
        refreshListener()
    }

    // Binds a new connector to the apply details service while the component is shown.
    private fun refreshListener() {
        // Only a visible component binds a connector; each visible call replaces the previous
        // connector and unbinds it once the new one is bound, so the service stays up between them.
        if (!isVisible) {
            return
        }

        val previousConnector = listenerHolder.getNavigationListenerOf()
        listenerHolder.setNavigationListener(ApplyDetailsConnector(context))
        // After a detach the callback is null until the next attach, so the new connector is not
        // bound and the previous one is still unbound below.
        listenerHolder.getNavigationListener()?.let { callback ->
            listenerHolder.getNavigationListenerOf()?.bind(callback)
        }
        previousConnector?.unbind()
    }


    inner class ListenerHolder {
        private var navigationListener: ApplyDetailsConnector? = null
        private var detailsService: SCApplyDetailsService.Binder? = null
        private var callback: ApplyDetailsCallback? = null

        init {
            // Starts with a callback so a refresh before the first attach can still bind.
            resetCallback()
        }

        fun getNavigationListener(): ApplyDetailsCallback? {
            return callback
        }

        fun getDetailsService(): SCApplyDetailsService.Binder? {
            return detailsService
        }

        fun getNavigationListenerOf(): ApplyDetailsConnector? {
            return navigationListener
        }

        fun resetCallback() {
            callback = ApplyDetailsCallback(this@BottomApplyNowComponent)
        }

        fun setCallback(c1: ApplyDetailsCallback?) {
            callback = c1
        }

        fun setDetailsService(b1: SCApplyDetailsService.Binder?) {
            detailsService = b1
        }

        fun setNavigationListener(a1: ApplyDetailsConnector?) {
            navigationListener = a1
        }
    }

    inner class GestureHolder {
        private var detector: GestureDetector? = null
        /**
         * Lazy, so every detector made by applyEnabledState shares one tracker for this component.
         */
        private val tracker = lazy { ApplyNowGestureListener(this@BottomApplyNowComponent) }

        fun getDetector(): GestureDetector? {
            return detector
        }

        internal fun getTracker(): ApplyNowGestureListener {
            return tracker.value
        }

        fun setDetector(a1: GestureDetector?) {
            detector = a1
        }
    }

    /**
     * Not an inner class; it reaches the holder through the component passed in and stores the
     * binder, which may be null.
     */
    class ApplyDetailsCallback(private val bottomApplyComponent: BottomApplyNowComponent) :
        ApplyDetailsListener<SCApplyDetailsService.Binder> {

        override fun onDetailsReady(service: SCApplyDetailsService.Binder?) {
            bottomApplyComponent.listenerHolder.setDetailsService(service)
        }
    }

    inner class ApplyUrlObserver() : Observer<Pair<String?, Map<String, String>>> {

        override fun onChanged(
            applyUrlAndHeaders: Pair<String?, Map<String, String>>
        ) {
            // A null URL is ignored and leaves canApply unchanged. Without a binder the URL is not
            // loaded, but canApply is still cleared.
            val url = applyUrlAndHeaders.first ?: return
            val headers = applyUrlAndHeaders.second
            listenerHolder.getDetailsService()?.let {
                it.attachContext(this@BottomApplyNowComponent.context)
                it.loadApplyUrl(url, headers)
            }
            canApply = false
        }

    }
}
