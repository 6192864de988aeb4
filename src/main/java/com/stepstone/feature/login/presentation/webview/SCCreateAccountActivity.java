/*
 * Shows the account-creation page in a web view and closes itself with RESULT_OK when page script
 * reports success. initWebView wipes the cache, history and stored web data, runs the base setup,
 * and only then registers a JavaScript bridge. The bridge ignores every message except one fixed
 * success text, and on that text it posts finishing to the UI thread. A page view is tracked again
 * on each resume that is not caused by rotation. IntentFactory builds the launching intent with
 * the page URL and title as extras.
 */
package com.stepstone.feature.login.presentation.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.web.SCWebViewActivity;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import webbridge.NativeBridgeInterface;

import javax.inject.Inject;

public class SCCreateAccountActivity extends SCWebViewActivity {

    @Inject
    SCCreateAccountPageView createAccountPageView;
    @Inject
    SCWebViewUtil webViewUtil;

    /**
     * Tracks the page view again on each resume without a rotation so analytics counts the
     * re-shown page.
     */
    @Override
    protected void onResumedWithoutRotation() {
        getTrackerManager().track(createAccountPageView);
    }

    @Override
    protected void initWebView() {
        // Clearing runs before super.initWebView, so the base setup starts without the cache,
        // history or stored data of an earlier session.
        getWebView().clearCache(true);
        getWebView().clearHistory();
        webViewUtil.clearData();
        super.initWebView();
        // The bridge is added after base setup under this exact name, which page scripts must use
        // to reach it.
        getWebView().addJavascriptInterface(new WebAppBridge(this), "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStripe();
    }

    private class WebAppBridge extends NativeBridgeInterface {

        WebAppBridge(SCActivity activity) {
            super(activity);
        }

        @JavascriptInterface
        @Override
        public void handleOneWayTextMessage(String message) {
            String createAccountSuccessMessage = "plNativeBridgeCreateAccountSuccess";
            if (createAccountSuccessMessage.equals(message)) {
                // JavaScript interface calls arrive off the main thread, so finishing is posted to
                // the UI thread. Only an exact match counts, and a null message simply fails the
                // equals check.
                activity.runOnUiThread(() -> finishOnUiThread(SCCreateAccountActivity.this));
            }
        }

        @JavascriptInterface
        @Override
        public void handleOneWayTextMessage(String messageName, String payload) {
            // The payload is dropped, and routing uses the message name alone.
            handleOneWayTextMessage(messageName);
        }
    }

    private static void finishOnUiThread(SCCreateAccountActivity activity) {
        activity.setResultAndFinish();
    }

    private void setResultAndFinish() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public static class IntentFactory {
        public static Intent createIntent(Context context, String url, String pageTitle){
            Intent intent = new Intent(context, SCCreateAccountActivity.class);
            // The extras are stored under the keys "url" and "pageTitle", and any code reading
            // them must use the same keys.
            intent.putExtra("url", url);
            intent.putExtra("pageTitle", pageTitle);
            return intent;
        }
    }
}
