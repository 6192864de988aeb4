/*
 * Base for height animations. It keeps the view and the height from its last measure, taken at
 * construction, so the view must be measured first.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Animation;

public class ViewHeightAnimation extends Animation {
  protected final int measuredHeight;
  protected final View view;

  public ViewHeightAnimation(View view) {
    this.view = view;
    this.measuredHeight = view.getMeasuredHeight();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
