/*
 * Wraps a web view in a Compose component and routes its callbacks (opening URIs, page messages,
 * file picking, downloads, errors, link clicks) to caller lambdas and system services. The
 * composable builds one web view through WebView.factory with listener objects it remembers, hosts
 * that view with AndroidView, and reloads it only when the configured URI changes. A file-level
 * variable carries a pending file chooser request from the listener to the activity result
 * launcher. Back presses step back through the page history first and only then reach the caller's
 * handler. An optional bottom bar offers back, forward and open-in-browser.
 */
package com.stepstone.capability.daltetia.component.complex.webview

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.rememberLauncherForActivityResult
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import app.daltetia.Icon
import app.daltetia.IconAsset
import app.daltetia.IconTint
import app.daltetia.IconToken
import designtokens.Spacing
import designtokens.toComposeColor
import intent.ActivityLauncher
import navigation.BackPressedHandler
import app.webview3.DownloadHandler
import app.webview3.ErrorListener
import app.webview3.FileChooserListener
import app.webview3.LinkListener
import app.webview3.UriHandler
import app.webview3.WebViewError
import app.webview3.WebViewMessageListener
import webview2.WebViewConfig
import app.webview4.FileSaver
import design.R
import tokens.Asset

// Pending file chooser callback, answered when the content picker returns.
private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

/**
 * Each listener object and the web view are created inside remember, so they keep the callbacks
 * and config values from the first composition; later values of onWebViewError, onUrlClick,
 * onMessageReceived, debuggingEnabled, javaScriptEnabled or the user agent suffix do not reach
 * them.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun WebViewComponent(
    config: WebViewConfig,
    debuggingEnabled: Boolean = false,
    showNavigationBar: Boolean = false,
    onMessageReceived: (WebViewMessage) -> Unit,
    onBackPressed: BackPressedHandler? = null,
    loadOnStart: Boolean = false,
    onWebViewError: (WebViewError) -> Unit,
    onUrlClick: (String) -> Unit = {},
    onLoaded: () -> Unit = {},
    javaScriptEnabled: Boolean = true,
    fillHeight: Boolean = true,
) {
    val context = LocalContext.current
    val downloadManager = remember {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    val fileSaver = remember { FileSaver(context) }

    // The picker result goes to whichever callback fileChooserFileChooser stored last, through the
    // shared file-level variable.
    val fileLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { chosenFile: Uri? ->
            val uris: Array<Uri> = when (chosenFile) {
                // A cancelled pick returns null, which becomes an empty array, so the page still
                // gets an answer.
                null -> arrayOf()
                else -> arrayOf(chosenFile)
            }
            fileChooserCallback?.onReceiveValue(uris)
        },
    )

    val uriHandler = remember {
        object : UriHandler {
            override fun handleUri(uri: Uri) {
                openUri(context, uri)
            }
        }
    }

    val errorListener = remember {
        object : ErrorListener {
            override fun onError(errorType: WebViewError) {
                onWebViewError(errorType)
            }
        }
    }

    val fileChooserListener = remember {
        object : FileChooserListener {
            override fun onFileChooser(callback: ValueCallback<Array<Uri>>) {
                // The callback must be stored before launching, because onResult reads it when the
                // picker returns.
                fileChooserCallback = callback
                fileLauncher.launch("*/*")
            }
        }
    }

    val downloadHandler = remember {
        object : DownloadHandler {
            override fun enqueue(fileDownloadRequest: DownloadManager.Request) {
                downloadManager.enqueue(fileDownloadRequest)
            }

            override fun downloadFile(base64Data: String, fileName: String, mimeType: String) {
                fileSaver.saveFile(base64Data, fileName, mimeType)
            }
        }
    }

    val linkListener = remember {
        object : LinkListener {
            override fun onUrl(url: String) {
                onUrlClick(url)
            }
        }
    }

    val messageListener = remember {
        object : WebViewMessageListener {
            override fun onMessage(message: WebViewMessage) {
                onMessageReceived(message)
            }
        }
    }

    val webView = remember {
        WebView.factory.create(
            context,
            debuggingEnabled,
            uriHandler,
            messageListener,
            fileChooserListener,
            downloadHandler,
            errorListener,
            linkListener,
            config.userAgentSuffix,
            javaScriptEnabled,
        )
    }
    // The back handler is installed only when a handler is given; without one, the web view takes
    // no part in system back.
    if (onBackPressed != null) {
        BackHandler {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                onBackPressed.onBackPressed()
            }
        }
    }

    // Holds the last URL the update block loaded; it starts as null, so the first update always
    // loads.
    val urlState = remember {
        mutableStateOf<String?>(null)
    }
    // LaunchedEffect(true) runs once while this call stays in the composition; onLoaded fires
    // right after loadUrl returns, not when the page has finished loading.
    if (loadOnStart) {
        LaunchedEffect(true) {
            webView.loadUrl(config.uri.toString())
            onLoaded()
        }
    }
    Column {
        // Inside the Column, weight(1f) lets the web view take the height left over after the
        // bottom bar.
        AndroidView(
            factory = { webView },
            modifier = if (fillHeight) Modifier.weight(1f) else Modifier,
            update = { view ->
                val url = config.uri.toString()
                val params = view.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = params
                if (url != urlState.value) {
                    // Loading only on change keeps recomposition from reloading the page: if
                    // config.uri stays "a" nothing happens, and when it becomes "b" the view loads
                    // "b" and records it.
                    view.loadUrl(url)
                    urlState.value = url
                }
            },
        )
        // The bar is placed below the web view and drives the same remembered instance.
        if (showNavigationBar) {
            NavigationBottomBar(
                onBackClick = {
                    webView.goBack()
                },
                onForwardClick = {
                    webView.goForward()
                },
                onOpenInBrowserClick = {
                    openUri(context, config.uri)
                },
            )
        }
    }
}

/**
 * Lays out the back, forward and open-in-browser icons from left to right in one full-width row.
 */
@Composable
private fun NavigationBottomBar(
    onBackClick: () -> Unit,
    onForwardClick: () -> Unit,
    onOpenInBrowserClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.MEDIUM.size),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NavigationBottomBarIcon(ArrowBackIcon, onBackClick)
        NavigationBottomBarIcon(ArrowForwardIcon, onForwardClick)
        NavigationBottomBarIcon(OpenInBrowserIcon, onOpenInBrowserClick)
    }
}

/**
 * The icon tokens are built once at file level and use the same tint.
 */
private val ArrowBackIcon = IconToken(IconAsset(Asset(R.drawable.ic_arrow_back_24dp)), IconTint.IconTintA)
private val ArrowForwardIcon = IconToken(IconAsset(Asset(R.drawable.ic_arrow_forward_24dp)), IconTint.IconTintA)
private val OpenInBrowserIcon = IconToken(IconAsset(Asset(R.drawable.ic_open_browser_24dp)), IconTint.IconTintA)

@Composable
private fun NavigationBottomBarIcon(icon: IconToken, onClick: () -> Unit) {
    // The ripple uses the stroke grey at half its alpha.
    val rippleColor = designtokens.Color.Stroke.toComposeColor().copy(alpha = 0.5f)
    // The interaction source is remembered, so the ripple state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // The clip comes before clickable so the ripple is drawn in a circle, and the padding comes
    // after it so the padded area also takes touches.
    Icon(
        Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = rippleColor),
                onClick = onClick,
            )
            .padding(Spacing.SMALL.size),
        icon,
    )
}

/**
 * Hands an ACTION_VIEW intent to ActivityLauncher; the uriHandler and the open-in-browser button
 * both use it.
 */
private fun openUri(context: Context, uri: Uri) {
    ActivityLauncher.launch(context, Intent(Intent.ACTION_VIEW, uri))
}
