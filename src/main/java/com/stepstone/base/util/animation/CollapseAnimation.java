/*
 * Shrinks a view from its measured height down to zero and sets it to GONE on the final frame
 * instead of applying a height.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

public class CollapseAnimation extends ViewHeightAnimation {

  public CollapseAnimation(View view) {
    super(view);
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    if (interpolatedTime == 1) {
      view.setVisibility(View.GONE);
    } else {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // For example, a measured height of 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
      params.height = measuredHeight - (int) (measuredHeight * interpolatedTime);
      view.requestLayout();
    }
  }
}
