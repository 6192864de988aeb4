/*
 * Hosts an apply form in a WebView and wires up its page client, file-chooser chrome client,
 * JavaScript bridge and download listener, while subclasses decide how to refresh and close. On
 * the lifecycle path, onAttach captures the activity interface, onCreateView inflates the binding,
 * and onActivityCreated runs initializeViews, attaches the presenter and sets permissionsProvider.
 * setupWebView then detaches the given view from any old parent, installs everything, calls
 * refreshWebView and publishes the view through webViewHolder, which openUrl and onPageFinished
 * read later. The pageLoading flag links setupWebView to the first onPageFinished that follows,
 * and permission results go to both the chrome client and the download listener.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import app.permission2.PermissionCallback
import app.permission2.PermissionModel
import com.stepstone.base.core.ui.utils.webview.SCWebView
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.R
import app.apply.binding.ApplyWebViewBinding
import apply.form.ApplyFormView
import apply.form.FileActionView
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import applyflow.ApplyActivityInterface
import applyflow.ApplyLoadingCallbacks
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.feature.apply.presentation.webview.ApplyWebAppInterface
import di.ServiceLocator
import download.DownloadRequestCreator
import download.DownloadStarter
import event.SingleLiveEvent
import logging.Logger
import app.model.ApplyStatusModel
import app.model.Listing
import toothpick.ktp.delegate.inject
import webbridge.UrlOpener
import webbridge.ViewCallbacks
import app.webview.FileChooserChromeClient
import webclient.PageCallbacks
import webclient.PageWebViewClient
import webclient.SslErrorCallback
import app.weblink.UrlHandler
import app.weblink.WebLinkHandler
import java.net.URL

abstract class AbstractApplyWebViewFragment : SCFragment(), FileActionView, ApplyLoadingCallbacks, PageCallbacks, UrlOpener, ViewCallbacks, PermissionCallback {

    /**
     * Set in onAttach from the host activity; closeAsApplied reports the final status through it.
     */
    protected var activityInterface: ApplyActivityInterface? = null
        private set

    /**
     * Null until setupWebView runs, so permission, file-chooser and detach forwards do nothing
     * before then.
     */
    private var webChromeClient: FileChooserChromeClient? = null
    private var permissionsProvider: ApplyActivity? = null
    private var downloadListener: DownloadStarter? = null

    /**
     * Set only when setupWebView sees progress below 100, and cleared by the next onPageFinished.
     */
    private var pageLoading = false

    lateinit var binding: ApplyWebViewBinding
    lateinit var webApplyFormNavigationBar: SCWebViewNavigationBarComponent

    /**
     * The first read needs an attached activity, because sharedViewModel uses requireActivity.
     */
    private val applyTypeDetails by lazy { sharedViewModel.getApplyTypeDetails() }
    protected val embeddedPresenter: ApplyFormView by inject()

    protected val navigator: ApplyNavigator by inject()
    protected val featureResolver: SCFeatureResolver by inject()
    protected val applyFormsNavigator: ApplyFormsNavigator by inject()

    private val applyWebAppInterface: ApplyWebAppInterface by inject()
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil by inject()

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(ApplySharedViewModel::class.java)
    }

    /**
     * Holds the current web view; get() may return null before setupWebView has published one.
     */
    protected val webViewHolder = SingleLiveEvent<SCWebView>()

    abstract fun initializeViews()
    abstract fun closeFragment()

    override fun closeAsApplied(applyStatusModel: ApplyStatusModel, message: String?) {
        // Ends the flow with RESULT_OK and reports the given status to the activity.
        activity?.setResult(Activity.RESULT_OK)
        activityInterface?.onCoverLetterDismissed(applyStatusModel)
        closeFragment()
    }

    fun loadListing(listingModel: Listing, oneClickApply: Boolean, authenticationToken: String?) {
        embeddedPresenter.showFileAction(listingModel, oneClickApply, authenticationToken)
    }

    fun setupWebView(webView: SCWebView) {
        // A view may have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is removed first to allow reattaching.
        webView.parent?.let {
            (it as ViewGroup).removeView(webView)
        }

        // For other apply types, the view goes at index 1 of the bottom sheet with weight 1 so it
        // fills the space left by its siblings.
        if (applyTypeDetails !is SCWebApplyTypeDetails) {
            binding.applyBottomSheetView.addView(webView, 1)
            webView.layoutParams = (webView.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1f
            }
        }

        // The SSL callback answers false for every error, whatever its type.
        val webClient = PageWebViewClient(this, arrayOf<UrlHandler>(WebLinkHandler()), object : SslErrorCallback {
            override fun shouldProceed(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean {
                return false
            }
        })

        webView.webViewClient = webClient

        // Before onActivityCreated sets permissionsProvider, the context is cast instead. If the
        // host is not an ApplyActivity, this throws
        // ClassCastException.
        webChromeClient = FileChooserChromeClient(requireActivity(), permissionsProvider ?: context as ApplyActivity)
        webView.webChromeClient = webChromeClient

        // The fragment is registered with the bridge in both roles before the bridge is exposed to
        // page script.
        applyWebAppInterface.registerListener(this)
        applyWebAppInterface.registerCallbacks(this)

        // Page JavaScript reaches the bridge only under this exact name.
        webView.addJavascriptInterface(
            applyWebAppInterface,
            "PLNativeBridge_AndroidWebAppInterfaceDefault"
        )

        // Uses the same permissions-provider fallback as the chrome client, with the application
        // context passed separately.
        downloadListener = DownloadStarter(
            webView.context.applicationContext as Application,
            permissionsProvider ?: context as ApplyActivity,
            DownloadRequestCreator(),
            deviceApiLevelUtil
        )

        webView.setDownloadListener(downloadListener)

        // refreshWebView runs before the view is stored in webViewHolder.
        refreshWebView()

        // history is cleared once the page that is still loading has finished
        if (webView.progress < 100) {
            pageLoading = true
        }

        webViewHolder.set(webView)
    }

    open fun updateHost(applyUrl: String?) {
        if (URLUtil.isValidUrl(applyUrl)) {
            binding.header.setTitle(URL(applyUrl).host)
        }
    }

    abstract fun refreshWebView()

    override fun getLayoutResId(): Int {
        return R.layout.apply_web_view_fragment
    }

    /**
     * A rationale event counts as a denial for pending downloads, while the chrome client gets the
     * event as-is.
     */
    override fun onPermissionRationale(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionRationale(permissionModel)
        downloadListener?.onPermissionDenied(permissionModel)
    }

    /**
     * For non-native apply types the file URL is ignored.
     */
    override fun showFileUrl(url: String?) {
        if (applyTypeDetails.isNative) {
            navigator.showApplyComplete(applyTypeDetails.listing, binding.applyBottomSheetView, "0", url, applyTypeDetails.recommendations)
        }
    }

    override fun onPermissionRequested(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionRequested(permissionModel)
        downloadListener?.onPermissionGranted(permissionModel)
    }

    /**
     * History is cleared only on the first finish after setup, so Back cannot return to pages from
     * before it; every finish refreshes.
     */
    override fun onPageFinished(url: String) {
        if (pageLoading) {
            webViewHolder.get()?.clearHistory()
            pageLoading = false
        }

        refreshWebView()
    }

    /**
     * Bridge calls from page script arrive off the main thread, so loading is posted to the view,
     * which is re-read when the post runs.
     */
    override fun openUrl(url: String) {
        webViewHolder.get()?.post {
            webViewHolder.get()?.loadUrl(url)
            updateHost(url)
        }
    }

    /**
     * permissionsProvider is set last; until then setupWebView falls back to casting the context.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViews()
        embeddedPresenter.attachView(this)
        permissionsProvider = requireActivity() as ApplyActivity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // request code of the file chooser
        if (requestCode == 15) {
            webChromeClient?.onFileChosen(resultCode, data)
        }
    }

    /**
     * Throws ClassCastException if the host activity does not implement ApplyActivityInterface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityInterface = requireActivity() as ApplyActivityInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.instance.log("onCreateView: $this")
        trackerManager.log("Creating view for fragment: ${this.javaClass.simpleName}")

        binding = ApplyWebViewBinding.inflate(inflater, container, false)
        webApplyFormNavigationBar = binding.root.findViewById(R.id.webApplyFormNavigationBar)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        embeddedPresenter.detachView()
    }

    /**
     * Answers any pending file-chooser request with a cancel so the page callback is not left
     * waiting.
     */
    override fun onDetach() {
        super.onDetach()
        webChromeClient?.onFileChosen(Activity.RESULT_CANCELED, null)
    }

    /**
     * Cancelling goes through the subclass close path without setting a result.
     */
    override fun onCancel() {
        closeFragment()
    }

    /**
     * Explicitly runs the PageCallbacks default implementation.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super<PageCallbacks>.onPageStarted(view, url, favicon)
    }

    companion object
}
