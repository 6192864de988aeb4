/*
 * Assigns the retrieve-password activity's page-view command and web view helper directly from the
 * given scope. The fields are written by name, so they must stay visible to this package and keep
 * these exact names in that activity.
 */
package com.stepstone.feature.login.presentation.webview;

import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "PMD"})
public final class SCRetrieveForgottenPasswordActivity__MemberInjector implements MemberInjector<SCRetrieveForgottenPasswordActivity> {

  @Override
  public void inject(SCRetrieveForgottenPasswordActivity target, Scope scope) {

    target.retrievePasswordPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView.class);
    target.webViewUtil = scope.getInstance(com.stepstone.base.core.common.os.SCWebViewUtil.class);
  }
}
