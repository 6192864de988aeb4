/*
 * Assigns the create-account activity's two injected fields, the page-view command and the web
 * view helper, from the given scope. This must happen before initWebView or
 * onResumedWithoutRotation run, because both methods use those fields.
 */
package com.stepstone.feature.login.presentation.webview;

import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "PMD"})
public final class SCCreateAccountActivity__MemberInjector implements MemberInjector<SCCreateAccountActivity> {

  @Override
  public void inject(SCCreateAccountActivity target, Scope scope) {

    target.createAccountPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView.class);
    target.webViewUtil = scope.getInstance(com.stepstone.base.core.common.os.SCWebViewUtil.class);
  }
}
