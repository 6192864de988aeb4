/*
 * Displays a push message's body in an SMWebView: images and HTML are loaded directly, and any
 * other type is loaded as a URL with JavaScript and DOM storage turned on. Links the page follows
 * go through handleUrlNavigation, which asks the optional SMSdkCore.urlHandler whether to keep
 * loading, stop, or stop and open the link as a deep link. The web client refreshes the back and
 * forward menu items on each resource load. The web view instance is kept across configuration
 * changes by moving it into the newly inflated container.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class SMViewActivity extends SMAbstractActivity {

    // FIELDS
    SMWebView webView;
    RelativeLayout container;

    /**
     * Returns true when the WebView must not load the URL itself; when no handler is set it
     * returns false and loading goes on normally.
     */
    boolean handleUrlNavigation(String url, Activity activity) {
        SMUrlHandler urlHandler = SMSdkCore.urlHandler;
        if(urlHandler != null)
        {
            SMUrlAction action;
            try {
                action = urlHandler.handleUrl(activity, url);
            }
            catch(Exception ex) {
                SMLogger.error("SM_SDK", "An error occured while handling the URL", ex);
                // A handler that throws is treated as ResumeNavigation, so the page keeps loading.
                action = SMUrlAction.ResumeNavigation;
            }

            switch(action) {
                // Starts an ACTION_VIEW intent for the URL, then falls through into
                // StopNavigation, which closes this screen and returns true.
                case StopNavigationAndExecuteDeeplink: {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }
                case StopNavigation:
                    activity.finish();
                    return true;
                // ResumeNavigation and any other action let the WebView load the URL.
                default:
                    return false;
            }
        }
        return false;
    }
    // INTERNAL METHODS
    void setupWebView() {
        this.container = (RelativeLayout) findViewById(SMViewIds.sm_view_container);

        // Only the first call creates and loads the web view. Later calls, such as the one after a
        // configuration change, reuse it with its current page and only add it to the current
        // container.
        if(this.webView == null) {
            RelativeLayout.LayoutParams params = this.createLayoutParams();
            this.webView = this.createWebView();
            this.webView.setLayoutParams(params);

            if(this.pushMessage != null) {
                SMContentType type = this.pushMessage.type;

                if(type == SMContentType.Image) {
                    this.webView.loadImage(this.pushMessage.body);
                }
                else if(type == SMContentType.Html) {
                    String html = this.pushMessage.body;
                    byte[] data = html.getBytes();

                    // The HTML is passed base64-encoded, so characters like # or % in the markup
                    // are not read as URL syntax by loadData.
                    this.webView.loadData(Base64.encodeToString(data, Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
                }
                else {
                    // This client is replaced by the call to setWebViewClient just below, whose
                    // client also refreshes the back and forward buttons on each resource load.
                    this.webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onLoadResource(WebView view,
                                                   String url)
                        {
                            updateNavigationButtons();
                        }
                    });
                    // Only content loaded by URL gets JavaScript and DOM storage; image and HTML
                    // content keep the defaults.
                    this.webView.getSettings().setJavaScriptEnabled(true);
                    this.webView.getSettings().setDomStorageEnabled(true);
                    this.webView.setWebChromeClient(this.createChromeClient());
                    this.webView.setWebViewClient(this.createWebViewClient());
                    this.webView.loadUrl(this.pushMessage.body);
                }
            }
        }
        // The web view is added even when there is no push message, which leaves an empty page.
        container.addView(this.webView);
    }

    /**
     * Does nothing while optionsMenu is null, which is the case before the menu exists. The icon
     * is tinted by multiplying it with enabledColor or disabledColor.
     */
    void setMenuItemEnabled(int menuId, boolean enabled) {
        int color = (enabled ? this.enabledColor
                : this.disabledColor);

        if(this.optionsMenu != null) {
            MenuItem item = this.optionsMenu.findItem(menuId);

            item.setEnabled(enabled);
            // API 29 (Q) and above take a ColorFilter object; older levels use the overload that
            // takes a color and a mode.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                item.getIcon().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
            else {
                item.getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * Called on every resource load, so the buttons follow the history as pages load; canGoBack
     * and canGoForward decide each button.
     */
    void updateNavigationButtons() {
        if(this.webView != null) {
            this.setMenuItemEnabled(SMViewIds.sm_action_navigation_back, this.webView.canGoBack());
            this.setMenuItemEnabled(SMViewIds.sm_action_navigation_forward, this.webView.canGoForward());
        }
    }

    void callParentSetup() {
        super.setupViews();
    }

    void callSuperRestoreState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    void callSuperSaveState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    public boolean inflateViewMenu(final Menu menu) {
            return super.inflateMenuResource(menu, SMMenuIds.menu_view);
    }

    RelativeLayout.LayoutParams createLayoutParams() {
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    WebViewClient createWebViewClient()
    {
        WebViewClient client = null;
        final Activity activity = this;

        // API 24 (N) and above call the WebResourceRequest overload of shouldOverrideUrlLoading,
        // and older levels call the String one. Both variants route the URL through
        // handleUrlNavigation and refresh the buttons on resource loads.
        if(SMNetworkUtils.getSdkVersion() >= Build.VERSION_CODES.N)
        {
            client = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // When this returns true the WebView does not load the URL; otherwise the
                    // default decision applies.
                    if(handleUrlNavigation(url, activity)) return true;
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    updateNavigationButtons();
                }
            };
        }
        else {
            client = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        String url) {
                    if(handleUrlNavigation(url, activity)) return true;
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    updateNavigationButtons();
                }
            };
        }
        return client;
    }

    WebChromeClient createChromeClient()
    {
        return new WebChromeClient();
    }

    SMWebView createWebView()
    {
        return new SMWebView(this);
    }

    // PUBLIC METHODS
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, SMLayoutIds.activity_view);
    }

    @Override
    void setupViews() {
        // Also run from onConfigurationChanged after the layout is inflated again, so the web view
        // is attached to the new container.
        this.callParentSetup();
        this.setupWebView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The web view has to leave the old container first, because a view that still has a
        // parent cannot be added to the new container in setupWebView.
        if (this.webView != null) {
            this.container.removeView(this.webView);
        }
        this.applyConfiguration(newConfig);
        // Inflating the layout again creates a fresh container, which setupWebView looks up again
        // before adding the web view.
        this.setContentView(SMLayoutIds.activity_view);
        this.setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        boolean res = this.inflateViewMenu(menu);
        if(this.pushMessage != null) {
            // The back and forward group is made visible only for URL content.
            if(this.pushMessage.type == SMContentType.Url) {
                menu.setGroupVisible(SMViewIds.sm_action_url_navigation_group, true);
            }
        }
        return res;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();

        if(itemId == android.R.id.home) {
            finish();
            return true;
        }

        // Back and forward move through the web history and are not tracked. Every item other than
        // home still goes to handleMenuItemSelected afterwards.
        if(itemId == SMViewIds.sm_action_navigation_back) {
            this.goBack();
        }
        else if(itemId == SMViewIds.sm_action_navigation_forward) {
            this.goForward();
        }
        else {
            this.trackMenuItem(itemId);
        }

        return this.handleMenuItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        this.callSuperRestoreState(savedInstanceState);

        // The web view keeps its own history, so it is restored next to the activity state, and
        // only when the view already exists.
        if(this.webView != null) {
            this.webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle savedInstanceState) {
        this.callSuperSaveState(savedInstanceState);
        // The web view history is saved into the same bundle so that onRestoreInstanceState can
        // hand it back.
        if(this.webView != null) {
            this.webView.saveState(savedInstanceState);
        }
    }

    void goBack() {
        if(this.webView != null) {
            webView.goBack();
        }
    }

    void goForward() {
        if(this.webView != null) {
            webView.goForward();
        }
    }
}
