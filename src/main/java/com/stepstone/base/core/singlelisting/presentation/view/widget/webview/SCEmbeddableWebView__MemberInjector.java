/*
 * Fills six fields of an already constructed SCEmbeddableWebView from a Toothpick scope, with one
 * getInstance call per field. Nothing is injected at construction, so the web view's fields stay
 * unset until a caller runs inject with a scope.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview;

import app.api.RemoteConfigStore;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.singlelisting.utils.SCHtmlExtractorUtil;
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUriUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmbeddableWebView__MemberInjector implements MemberInjector<SCEmbeddableWebView> {
  @Override
  public void inject(SCEmbeddableWebView target, Scope scope) {
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    // The featureResolver field receives FeatureFlags and configRepository receives
    // RemoteConfigStore, so these field names differ from the types they hold.
    target.featureResolver = scope.getInstance(FeatureFlags.class);
    target.htmlExtractorUtil = scope.getInstance(SCHtmlExtractorUtil.class);
    target.configRepository = scope.getInstance(RemoteConfigStore.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.linkBehaviourManager = scope.getInstance(SCLinkBehaviourManager.class);
  }
}
