/*
 * Shows a web apply form inside a bottom sheet and wires its navigation bar, apply button and back
 * handling. initializeViews binds an ApplyDetailsConnector with a WebViewLoaderCallback. That
 * callback builds an SCWebView for the apply URL and passes it to setupWebView. onViewCreated
 * binds the views, then asks the presenter to show the sheet, or restore it after recreation. The
 * presenter's callback expands the sheet; after the sheet's next layout pass the web view from
 * webViewHolder is inserted and the activity is told the sheet is ready. onDetach releases the
 * details callback and unbinds the connector.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.ui.utils.webview.SCWebView
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import app.api.RemoteConfigStore
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import app.apply.animation.ApplyScreenType
import app.apply.animation.ApplyWebButtonController
import app.apply.binding.ApplyWebViewBinding
import app.model.ApplyStatusModel
import app.search.behavior.FeatureFlag
import app.search.tracking2.disableLayoutTransition
import app.search.tracking2.setClickHandler
import app.extensions.putIfNotNull
import app.di.ServiceLocator
import apply.service.ApplyDetailsConnector
import apply.connector.ConnectorCallback
import toothpick.ktp.delegate.inject

internal class ApplyWebViewFragment :
    AbstractApplyWebViewFragment(),
    SCWebViewNavigationBarComponent.OnNavigationBarIconClickListener {

    /**
     * Requires the shared view model to hold an SCWebApplyTypeDetails; any other type makes this
     * cast throw on first access.
     */
    private val webApplyDetails: SCWebApplyTypeDetails by lazy {
        sharedViewModel.getApplyTypeDetails() as SCWebApplyTypeDetails
    }

    private val authHeaderProvider: AuthHeaderProvider by inject()
    private val configRepository: RemoteConfigStore by inject()
    private val trustedDomainsProvider: SCTrustedDomainsProvider by inject()
    private val uriUtil: SCUriUtil by inject()
    /**
     * Scoped to the activity, so fragments of the same activity get the same instance.
     */
    private val sharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(ApplySharedViewModel::class.java)
    }
    /**
     * Anything that is not Internal, External included, maps to EXTERNAL.
     */
    private val applyType: ApplyScreenType by lazy {
        if (webApplyDetails is SCWebApplyTypeDetails.Internal) ApplyScreenType.INTERNAL
        else ApplyScreenType.EXTERNAL
    }
    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by inject()
    /**
     * Drives showing, restoring and hiding the sheet, so all three go through the same animator
     * for this apply type.
     */
    private val applyPresenter: ApplyWebButtonController by lazy {
        applyFormsAnimatorProvider.createApplyFormAnimator(
            webApplyDetails,
            applyType
        )
    }

    /**
     * Kept so onDetach can detach it from the activity; stays null until the connector delivers
     * details.
     */
    private var detailsCallback: SCApplyDetailsService.Callback? = null
    private var webViewLoader: ApplyDetailsConnector? = null

    /**
     * Added in onStart and removed in onStop, so a back press closes the sheet only while the
     * fragment is started.
     */
    private val backPressCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFragment()
            }
        }

    /**
     * Does nothing when there is no earlier page in the web view's history; GoForwardAction does
     * the same for later pages.
     */
    object GoBackAction: Function1<SCWebView, Unit> {
        override fun invoke(v: SCWebView): Unit {
            if (v.canGoBack()) v.goBack()
            return
        }
    }

    object GoForwardAction: Function1<SCWebView, Unit> {
        override fun invoke(v: SCWebView): Unit {
            if (v.canGoForward()) v.goForward()
            return
        }
    }

    /**
     * Passed to the presenter on first creation; ExpandOnRestoreCallback does the same work on the
     * restore path.
     */
    class ExpandOnShowCallback(private val fragment: ApplyWebViewFragment): Function0<Unit> {

        override fun invoke(): Unit {
            fragment.expandBottomSheet()
            return
        }

    }

    class ExpandOnRestoreCallback(private val fragment: ApplyWebViewFragment): Function0<Unit> {
        override fun invoke(): Unit {
            fragment.expandBottomSheet()
            return
        }
    }

    /**
     * The local copy of binding is captured by the lambdas, so they use the binding current at
     * call time.
     */
    private fun expandBottomSheet() {
        val binding = binding
        val addWebView: () -> Unit = {
            webViewHolder.observeOnce(WebViewAddAction(binding))
        }
        val notifyBottomSheetExpanded: () -> Unit = {
            activityInterface?.onBottomSheetReady()
        }
        // Both actions run once, after the next layout pass of the bottom sheet
        binding.applyBottomSheetView.addOnLayoutChangeListener(
            LayoutChangeListener(addWebView, notifyBottomSheetExpanded)
        )
        // Makes both the sheet and the navigation bar handles for dragging the sheet.
        binding.applyBottomSheetView.registerDraggableViews(binding.applyBottomSheetView, webApplyFormNavigationBar)
    }

    class WebViewLoaderCallback(
        private val webViewFragment: ApplyWebViewFragment,
        private val authHeaderProvider: AuthHeaderProvider,
        private val shouldOverrideApplyUrl: Boolean,
        private val apiKey: String
    ): ConnectorCallback<SCApplyDetailsService.Callback> {
        // Creates the web view for the apply URL, sending the auth headers and the API key only
        // for an internal apply or a page on a trusted host
        override fun onDetailsReady(details: SCApplyDetailsService.Callback?): Unit {
            // With no URL this returns before storing details, so detailsCallback keeps its old
            // value and onDetach will not detach these details.
            val webUrl: String = webViewFragment.webApplyDetails.getApplyUrl(shouldOverrideApplyUrl) ?: return
            if (details != null) {
                val activity: FragmentActivity = webViewFragment.requireActivity()
                val headers: MutableMap<String, String> = mutableMapOf<String, String>()
                // Headers are added only for an Internal apply or an exact host match in the
                // trusted set; an External page on any other host gets an empty header map.
                if (webViewFragment.webApplyDetails is SCWebApplyTypeDetails.Internal ||
                    webViewFragment.uriUtil.getHost(webUrl) in webViewFragment.trustedDomainsProvider.getTrustedDomains()) {
                    for (mapEntry in authHeaderProvider.getAuthHeaders().entries) {
                        headers.putIfNotNull(mapEntry.key, mapEntry.value)
                    }
                    headers.putIfNotNull("ApiKey", apiKey)
                }
                // A null web view skips setup, but the details are still stored below.
                val webView: SCWebView? = details.create(activity, webUrl, headers)
                if (webView != null) {
                    webViewFragment.setupWebView(webView)
                }
            }
            webViewFragment.detailsCallback = details
            return
        }
    }

    /**
     * Adds the web view at index 1, after the sheet's first child, with weight 1 so it takes the
     * sheet's remaining height.
     */
    class WebViewAddAction(private val binding: ApplyWebViewBinding): Function1<SCWebView, Unit> {

        override fun invoke(v: SCWebView): Unit {
            // A fresh transition is set and then disabled so the insertion is not animated; it is
            // cleared again after the view is added.
            binding.applyBottomSheetView.setLayoutTransition(LayoutTransition())
            binding.applyBottomSheetView.disableLayoutTransition()
            binding.applyBottomSheetView.addView(v, 1)
            // The cast holds because addView on a LinearLayout gives the child LinearLayout
            // params.
            val params = v.layoutParams as LinearLayout.LayoutParams
            params.weight = 1.0f
            v.layoutParams = params
            binding.applyBottomSheetView.setLayoutTransition(null)
            return
        }
    }

    /**
     * One-shot listener that runs its two functions in order on the first layout change it sees.
     */
    class LayoutChangeListener(
        private val firstFunction: Function0<Unit>,
        private val secondFunction: Function0<Unit>,
    ): View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int): Unit {
            // Removed before the functions run, so later layout changes never repeat them.
            v.removeOnLayoutChangeListener(this)
            firstFunction.invoke()
            secondFunction.invoke()
            return
        }
    }

    private fun resetBottomSheet() {
        webApplyFormNavigationBar.hide()
    }

    /**
     * A null bundle means the fragment was not restored from saved state.
     */
    private fun isFirstCreation(savedInstance: Bundle?): Boolean {
        return savedInstance == null
    }

    private fun observeBottomSheet(savedInstance: Bundle?) {
        if (isFirstCreation(savedInstance)) {
            val expandOnShowFunc = ExpandOnShowCallback(this)
            applyPresenter.showBottomSheet(this, expandOnShowFunc)
        } else {
            val expandOnRestoreFunc = ExpandOnRestoreCallback(this)
            applyPresenter.restoreBottomSheet(this, expandOnRestoreFunc)
        }
    }

    private fun registerBackCallback() {
        val hostActivity = activity
        hostActivity?.onBackPressedDispatcher?.addCallback(backPressCallback)
    }

    private fun unregisterBackCallback() {
        backPressCallback.remove()
    }

    /**
     * An External apply shows the host of the non-overridden URL; an Internal apply hides the
     * navigation bar.
     */
    private fun bindViews() {
        if (webApplyDetails is SCWebApplyTypeDetails.External) {
            val externalUrl = webApplyDetails.getApplyUrl(false)
            updateHost(externalUrl)
        }
        if (webApplyDetails is SCWebApplyTypeDetails.Internal) {
            resetBottomSheet()
        }
        webApplyFormNavigationBar.setOnNavigationBarIconClickListener(this)
        val applyButton: MaterialButton = binding.applyButton
        applyButton.setClickHandler {
            loadListing(webApplyDetails.listing, webApplyDetails.isNative, null)
        }
    }

    private fun updateNavButtons(canGoBack: Boolean, canGoForward: Boolean) {
        // Updates are dropped while the fragment is not visible.
        if (isVisible) {
            webApplyFormNavigationBar.setBackButtonEnabled(canGoBack)
            webApplyFormNavigationBar.setForwardButtonEnabled(canGoForward)
        }
    }

    /**
     * The status change is sent to the activity, if one is attached, before the complete screen is
     * shown.
     */
    override fun showFileSaved(statusModel: ApplyStatusModel, path: String?) {
        val activityInterface = activityInterface
        if (activityInterface != null) {
            activityInterface.onApplyStatusChanged(statusModel)
        }
        navigator.showApplyComplete(webApplyDetails.listing, binding.applyBottomSheetView, "0", null, webApplyDetails.recommendations)
    }

    override fun onBackClicked() {
        webViewHolder.ifPresent(GoBackAction)
    }

    /**
     * Triggers the same listing load as the apply button.
     */
    fun onReloadRequested() {
        loadListing(webApplyDetails.listing, webApplyDetails.isNative, null)
    }

    override fun refreshWebView() {
        // Does nothing when no web view is held yet.
        webViewHolder.ifPresent { webView: SCWebView ->
            updateNavButtons(webView.canGoBack(), webView.canGoForward())
        }
    }

    override fun onForwardClicked() {
        webViewHolder.ifPresent(GoForwardAction)
    }

    override fun onSubmitClicked() {
        // Loading is shown even when no submit URL exists, in which case nothing is opened.
        embeddedPresenter.showLoading()
        // Passing true asks for the URL with the override applied.
        val optSubmit: String? = webApplyDetails.getApplyUrl(true)
        if (optSubmit != null) {
            navigator.openApplyUrl(optSubmit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onDetach() {
        super.onDetach()
        // Detaches only details that were stored by WebViewLoaderCallback, then drops the
        // reference.
        detailsCallback?.detach(requireActivity())
        detailsCallback = null
        webViewLoader?.unbind()
    }

    override fun onStart() {
        super.onStart()
        registerBackCallback()
    }

    override fun onStop() {
        // The back callback is removed before the superclass stops.
        unregisterBackCallback()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeBottomSheet(savedInstanceState)
    }

    /**
     * The override flag and API key are read once here and captured in the callback, so later
     * config changes do not reach this load.
     */
    override fun initializeViews() {
        val connector = ApplyDetailsConnector(requireActivity())
        webViewLoader = connector
        val loaderCallback = WebViewLoaderCallback(
            webViewFragment = this,
            authHeaderProvider = authHeaderProvider,
            shouldOverrideApplyUrl = featureResolver.isFeatureEnabled(FeatureFlag.OVERRIDE_APPLY_URL),
            apiKey = configRepository.getApiKey()
        )
        connector.bind(loaderCallback)
    }

    override fun closeFragment() {
        // The sheet is closed by the navigator only in the completion lambda, after the presenter
        // has finished hiding it.
        applyPresenter.hideBottomSheet(this) {
            applyFormsNavigator.closeBottomSheet()
        }
    }
}
