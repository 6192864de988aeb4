/*
 * Creates a FirstVisitWelcomeFragment for Toothpick in two steps. First it builds the fragment
 * through its constructor from five resolved dependencies: a navigator, notification, toast and
 * animation helpers, and analytics. Then it runs the SCFragment member injector on the new
 * instance so that the inherited fields are filled from the same scope. No scope or singleton
 * annotation is declared.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

import firstvisitanalytics.FirstVisitAnalytics;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirstVisitWelcomeFragment__Factory implements Factory<FirstVisitWelcomeFragment> {
  /**
   * Fills the fields declared on the SCFragment base class, which constructor injection does not
   * cover.
   */
  private MemberInjector<SCFragment> memberInjector = new SCFragment__MemberInjector();

  @Override
  public FirstVisitWelcomeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FirstVisitNavigator navigator = targetScope.getInstance(FirstVisitNavigator.class);
    SCNotificationUtil notificationUtil = targetScope.getInstance(SCNotificationUtil.class);
    SCToastUtil toastUtil = targetScope.getInstance(SCToastUtil.class);
    SCAnimationUtil animationUtil = targetScope.getInstance(SCAnimationUtil.class);
    FirstVisitAnalytics analytics = targetScope.getInstance(FirstVisitAnalytics.class);
    // Argument order must match the fragment constructor's parameter order.
    FirstVisitWelcomeFragment instance = new FirstVisitWelcomeFragment(navigator, notificationUtil, toastUtil, animationUtil, analytics);
    // Field injection needs an existing instance, so it runs after construction. It uses
    // targetScope, so fields and constructor dependencies come from the same scope.
    memberInjector.inject(instance, targetScope);
    return instance;
  }
  /**
   * This returns the caller's scope, so both the constructor dependencies and the inherited fields
   * are resolved there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
