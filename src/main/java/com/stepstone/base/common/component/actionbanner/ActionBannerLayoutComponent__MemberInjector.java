/*
 * Fills ActionBannerLayoutComponent's animationUtil field with the SCAnimationUtil that the given
 * Toothpick scope resolves; the field must be reachable from this package, so it cannot be
 * private.
 */
package com.stepstone.base.common.component.actionbanner;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ActionBannerLayoutComponent__MemberInjector implements MemberInjector<ActionBannerLayoutComponent> {

  @Override
  public void inject(ActionBannerLayoutComponent target, Scope scope) {
    target.animationUtil = (com.stepstone.base.util.animation.SCAnimationUtil) scope.getInstance(com.stepstone.base.util.animation.SCAnimationUtil.class);
  }
}
