/*
 * Routes a tapped URL: links under the configured hub URL open the content page screen, and all
 * others become an ACTION_VIEW intent for whichever app handles them.
 */
package companyhub

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.navigation.ContentPageIntents
import app.weblink.UrlHandler

/**
 * Links tapped in a listing's content: a link into the company's hub opens the company hub screen,
 * any other web link opens outside the app.
 */
class CompanyHubLinkHandler(
    private val context: Context,
    private val intentFactory: ContentPageIntents,
    private val companyHubUrl: String,
) : UrlHandler {

    override fun handleUrl(webView: WebView, url: String) {
        val intent = if (isCompanyHubLink(url)) {
            // A web view without a title yields an empty screen title.
            intentFactory.createContentPageIntent(context, url, webView.title ?: "")
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        // Starting an activity from a context that is not an Activity needs a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no app on the device opens this link
        }
    }

    /**
     * True for hub links and for any http or https URL.
     */
    override fun shouldOpenExternally(url: String): Boolean =
        isCompanyHubLink(url) || url.startsWith("http://") || url.startsWith("https://")

    /**
     * An empty hub URL matches no link.
     */
    private fun isCompanyHubLink(url: String): Boolean =
        companyHubUrl.isNotEmpty() && url.startsWith(companyHubUrl)
}
