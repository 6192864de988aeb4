package webviewerrors

/**
 * Why a page could not be shown in a web view: the design kit web view's error kinds.
 */
typealias WebViewErrorType = app.webview3.WebViewError
