/*
 * NONE gives callers that need no completion notice a do-nothing listener to pass instead of null.
 */
package com.stepstone.base.util.animation;

/**
 * Told when every view of one show or hide call has finished animating.
 */
public interface AnimationCallback {

  /** A callback that does nothing. */
  AnimationCallback NONE = () -> { };

  void onAnimationGroupFinished();
}
