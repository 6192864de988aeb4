/*
 * Builds and updates the listing screen's views inside the slots that DisplayStrategyViews
 * provides. It keeps references to the views it added, so later calls replace or hide them.
 * Setters only store the listing, callbacks, listeners and options, and nothing is drawn until
 * showListing or refresh runs. The header is rebuilt on every showListing, while the
 * predicted-salary view, the web view and the footer progress bar are made once and then reused.
 * saveState and matchesDisplayState let a saved Bundle be checked against the listing that is
 * shown.
 */
package displaystrategy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.model.ContactModel
import app.model.Listing
import app.model.SalaryDetailsModel
import app.resources8.ViewIds
import app.weblink.UrlHandler
import app.webview.PageLoadListener
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import com.stepstone.base.util.ListingCallbacks
import listeners2.ActionListener
import listeners2.ClickListener
import webview3.SCWebViewState

/**
 * Shows a listing in the listing screen: its header (title, company, location, labels), predicted
 * salary, its content in a web view, the contact person and the loading states.
 */
class ListingDisplayStrategy(
    private val layouts: DisplayStrategyLayouts,
    private val views: DisplayStrategyViews,
    private val webViewState: SCWebViewState,
    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider,
) {

    /**
     * These are the keys of the Bundle from saveState; only the server id is read back here, by
     * matchesDisplayState.
     */
    companion object {
        private const val KEY_LISTING_SERVER_ID = "displayStrategy.listingServerId"
        private const val KEY_TITLE_POSITION_Y = "titlePositionY"
        private const val KEY_DESCRIPTION_POSITION_Y = "descriptionPositionY"
        private const val KEY_HEADER_HEIGHT = "offerHeaderComponentHeight"
        /**
         * The page's scripts reach the web view state's JavaScript interface object under this
         * name.
         */
        private const val JAVASCRIPT_INTERFACE_NAME = "PLNativeBridge_AndroidWebAppInterfaceDefault"
    }

    private var listing: Listing? = null
    private var callbacks: ListingCallbacks? = null
    private var clickListener: ClickListener? = null
    private var actionListener: ActionListener? = null
    /**
     * This is read when the location text is tapped, so a change applies without redrawing the
     * header.
     */
    private var locationEnabled = true
    /**
     * Caps how many labels showListing adds; Int.MAX_VALUE means all of them. It applies on the
     * next showListing or refresh, and a negative value makes take throw IllegalArgumentException.
     */
    private var maxVisibleItems = Int.MAX_VALUE
    /**
     * updateFooterProgress ORs these two flags, so one load finishing does not hide the bar while
     * the other is still running.
     */
    private var similarJobsLoading = false
    private var footerLoading = false

    /**
     * These are the views this strategy added. Each is null until created, and the header views
     * become null again after clearContent.
     */
    private var header: LinearLayout? = null
    private var titleView: TextView? = null
    private var companyView: TextView? = null
    private var webView: WebView? = null
    private var predictedSalaryView: View? = null
    private var solsaLorView: View? = null
    private var footerProgress: ProgressBar? = null

    fun getWebViewState(): SCWebViewState = webViewState

    fun setListing(listing: Listing) {
        this.listing = listing
    }

    fun setCallbacks(callbacks: ListingCallbacks?) {
        this.callbacks = callbacks
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    /** A listing that is no longer up to date is marked as expired. */
    fun setStatus(upToDate: Boolean?) {
        views.expiredLabel?.visibility = if (upToDate == false) View.VISIBLE else View.GONE
    }

    fun setLocationEnabled(enabled: Boolean) {
        locationEnabled = enabled
    }

    fun setMaxVisibleItems(maxVisibleItems: Int) {
        this.maxVisibleItems = maxVisibleItems
    }

    /**
     * Example: a listing with a title, an empty company name, a location and three labels, shown
     * with maxVisibleItems 2, gets four texts (the title, the location and two labels).
     * companyView is null because addText skips empty values.
     */
    fun showListing(listing: Listing) {
        this.listing = listing
        setStatus(listing.isUpToDate)
        // The screen builds a new strategy for each listing update: the header any of them drew goes.
        views.content.findViewById<View>(ViewIds.sc_offer_header_component)?.let { views.content.removeView(it) }
        header = LinearLayout(views.root.context).apply {
            id = ViewIds.sc_offer_header_component
            orientation = LinearLayout.VERTICAL
            titleView = addText(listing.title)
            companyView = addText(listing.companyName)
            addText(listing.location)?.setOnClickListener {
                if (locationEnabled) actionListener?.onAction()
            }
            listing.labels.take(maxVisibleItems).forEach { addText(it) }
        }
        // Index 0 keeps the header above views added to content later, such as the predicted
        // salary.
        views.content.addView(header, 0)
    }

    /**
     * Redraws the header from the stored listing, for example after setMaxVisibleItems; it does
     * nothing if no listing is set.
     */
    fun refresh() {
        listing?.let { showListing(it) }
    }

    fun showPredictedSalary(salaryDetails: SalaryDetailsModel, shouldUpdateUI: Boolean, listener: ClickListener?) {
        // The view is inflated once, with content as the parent for its layout params, and
        // appended. Later calls only rewire the click and, optionally, the text.
        if (predictedSalaryView == null) {
            predictedSalaryView = layouts.inflate(predictedSalaryInfoLayoutProvider.getLayoutRes(), views.content).also {
                it.id = ViewIds.predicted_salary
                views.content.addView(it)
            }
        }
        // The listener passed here wins. Without one, clickListener is read at tap time, so one
        // set later with setClickListener still applies.
        predictedSalaryView?.setOnClickListener { (listener ?: clickListener)?.onClick() }
        if (shouldUpdateUI) updatePredictedSalary(salaryDetails)
    }

    fun updatePredictedSalary(salaryDetails: SalaryDetailsModel) {
        // Only an inflated ViewGroup can hold the text; otherwise, or before showPredictedSalary,
        // nothing happens. Example: min 3000.0, max 4500.5, currency EUR and a period named MONTH
        // give "3000 - 4500.5 EUR / month".
        val container = predictedSalaryView as? ViewGroup ?: return
        container.removeAllViews()
        container.addView(layouts.createText().apply {
            text = with(salaryDetails) { "${formatAmount(min)} - ${formatAmount(max)} $currency / ${period.name.lowercase()}" }
        })
    }

    fun showSolsaLor(contact: ContactModel, listener: SectionListener) {
        // The previous contact view is removed first, so repeated calls leave only one.
        solsaLorView?.let { views.footer.removeView(it) }
        solsaLorView = layouts.createText().apply {
            // The name line joins whichever names are non-null. If both are null the line is
            // dropped, and the job title, if any, follows on its own line.
            text = listOfNotNull(
                listOfNotNull(contact.firstName, contact.lastName).joinToString(" ").ifEmpty { null },
                contact.jobTitle,
            ).joinToString("\n")
            setOnClickListener { listener.onSectionClicked(Section.SolsaLor) }
        }
        views.footer.addView(solsaLorView)
    }

    fun loadContent(
        content: String,
        baseUrl: String?,
        pageLoadListener: PageLoadListener?,
        webViewLoadedHandler: SCWebViewFullyLoadedHandler,
        linkHandler: UrlHandler,
    ) {
        val webView = webView ?: createWebView().also { webView = it }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Returning false lets the web view load the URL itself; after handleUrl,
                // returning true stops the web view from navigating.
                if (!linkHandler.shouldOpenExternally(url)) return false
                linkHandler.handleUrl(view, url)
                return true
            }
        }
        // The listener is set before the page loads, so the start of this load is reported.
        webViewState.webChromeClient.setPageLoadListener(object : PageLoadListener {
            override fun onPageLoaded() {
                webViewLoadedHandler.handle(webView)
                // Later loads (links inside the content) are not reported as the listing's content.
                webViewState.webChromeClient.setPageLoadListener(null)
                callbacks?.onListingContentLoaded()
                pageLoadListener?.onPageLoaded()
            }

            // A failure leaves this listener set, unlike a successful load.
            override fun onPageLoadFailed() {
                pageLoadListener?.onPageLoadFailed()
            }
        })
        // This is reported before loadDataWithBaseURL, so the caller hears of the start before any
        // page event.
        pageLoadListener?.onPageLoadStarted()
        webView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null)
        webView.visibility = View.VISIBLE
    }

    fun setSimilarJobsLoading(loading: Boolean) {
        similarJobsLoading = loading
        updateFooterProgress()
    }

    fun setFooterLoading(loading: Boolean) {
        footerLoading = loading
        updateFooterProgress()
    }

    fun showLoading() {
        views.loading?.visibility = View.VISIBLE
        // INVISIBLE keeps content's layout space while the loading view shows, unlike GONE.
        views.content.visibility = View.INVISIBLE
    }

    fun hideLoading() {
        views.loading?.visibility = View.GONE
        views.content.visibility = View.VISIBLE
    }

    /**
     * The web view gets an empty document and is hidden, but it is kept for the next loadContent.
     * The predicted-salary view and the stored listing stay, so refresh can redraw the header.
     */
    fun clearContent() {
        header?.let { views.content.removeView(it) }
        header = null
        titleView = null
        companyView = null
        webView?.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
        webView?.visibility = View.GONE
        solsaLorView?.let { views.footer.removeView(it) }
        solsaLorView = null
    }

    /** Back to the state before any listing was shown. */
    fun resetState() {
        clearContent()
        predictedSalaryView?.let { views.content.removeView(it) }
        predictedSalaryView = null
        listing = null
        setStatus(null)
    }

    /** The shown listing, and where its title and company line and its header are in the window (for the collapsing toolbar). */
    fun saveState(): Bundle = Bundle().apply {
        putString(KEY_LISTING_SERVER_ID, listing?.serverId)
        // Positions are read at call time. A key is absent when its view does not exist, and the
        // header height is 0 before layout.
        titleView?.let { putInt(KEY_TITLE_POSITION_Y, it.windowY()) }
        companyView?.let { putInt(KEY_DESCRIPTION_POSITION_Y, it.windowY()) }
        header?.let { putInt(KEY_HEADER_HEIGHT, it.height) }
    }

    /**
     * getLocationInWindow fills x, then y; index 1 is the y of the view's top edge.
     */
    private fun View.windowY(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

    /** Whether a saved state was saved while this strategy's listing was shown. */
    fun matchesDisplayState(state: Bundle?): Boolean {
        // Returns false when there is no state or no saved id. A saved id never matches while this
        // strategy has no listing, because it is then compared with null.
        val savedServerId = state?.getString(KEY_LISTING_SERVER_ID) ?: return false
        return savedServerId == listing?.serverId
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun createWebView(): WebView = layouts.createWebView().apply {
        settings.javaScriptEnabled = true
        // loadContent installs its page-load listener on this same chrome client, so that listener
        // hears this web view's loads.
        webChromeClient = webViewState.webChromeClient
        addJavascriptInterface(webViewState.applicationIntentsJavascriptInterface, JAVASCRIPT_INTERFACE_NAME)
        views.webViewContainer.addView(this)
    }

    private fun updateFooterProgress() {
        val loading = similarJobsLoading || footerLoading
        // The bar is created the first time loading starts; after that it is only shown or hidden.
        if (loading && footerProgress == null) {
            footerProgress = ProgressBar(views.root.context).also { views.footer.addView(it) }
        }
        footerProgress?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun LinearLayout.addText(value: String?): TextView? {
        if (value.isNullOrEmpty()) return null
        return layouts.createText().also {
            it.text = value
            addView(it)
        }
    }

    private fun formatAmount(amount: Double): String =
        if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()
}
