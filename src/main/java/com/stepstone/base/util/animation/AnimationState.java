/*
 * IDLE marks a view with no height animation in progress.
 */
package com.stepstone.base.util.animation;

/**
 * The height animation a view is running, kept in the view's animation tag.
 */
public enum AnimationState {
  IDLE,
  EXPAND,
  COLLAPSE
}
