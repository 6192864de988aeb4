/*
 * An animation listener that acts only on end, where it sets the view's animation tag back to IDLE
 * so later show and hide calls see the view as at rest.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Animation;

import app.resources4.ResourceIds;

public class TagResetListener implements Animation.AnimationListener {
  protected View view;

  public TagResetListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    view.setTag(ResourceIds.view_animation, AnimationState.IDLE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }

}
