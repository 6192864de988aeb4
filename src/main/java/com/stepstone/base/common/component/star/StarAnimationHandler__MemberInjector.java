/*
 * Fills the springUtil field of a StarAnimationHandler with the SCSpringUtil instance looked up in
 * the given Toothpick scope.
 */
package com.stepstone.base.common.component.star;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "CheckStyle"})
public final class StarAnimationHandler__MemberInjector implements MemberInjector<StarAnimationHandler> {
  @Override public void inject(StarAnimationHandler target, Scope scope) {
    target.springUtil = (com.stepstone.base.util.animation.SCSpringUtil) scope.getInstance(com.stepstone.base.util.animation.SCSpringUtil.class);
    
  }
  
}
