/*
 * Each frame rewrites the view's layout height from the progress value and requests a new layout.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

/**
 * Grows a view from no height to its measured height, then lets it size itself again.
 */
public class ExpandAnimation extends ViewHeightAnimation {

  public ExpandAnimation(View view) {
    super(view);
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // The height is truncated until the last frame, so a measuredHeight of 200 at 0.333 gives 66.
    // At the last frame, WRAP_CONTENT lets the view resize later.
    params.height = interpolatedTime == 1
        ? ViewGroup.LayoutParams.WRAP_CONTENT
        : (int) (measuredHeight * interpolatedTime);
    view.requestLayout();
  }
}
