/*
 * Shows and hides views with a combined height-and-fade animation, and also offers plain fade
 * helpers. Both show and hide first filter the views and build an AnimationGroup sized to the
 * views that remain. Each view then either changes visibility at once or starts the AnimationSet
 * from createAnimationSet. Every finished view counts the group down until its callback fires. A
 * per-view tag holds COLLAPSE, EXPAND or IDLE; it is set before an animation starts and reset by
 * TagResetListener, so a show can pick up a view that is still collapsing.
 */
package com.stepstone.base.util.animation;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.stepstone.base.core.common.os.SCAttributeObtainer;

import app.resources4.DebugFlags;
import app.resources4.ResourceIds;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCAnimationUtil {

  private static final int COMMON_ANIMATION_DURATION = 250;

  private Application application;

  @Inject
  SCAttributeObtainer attributeObtainer;

  @Inject
  public SCAnimationUtil(Application application) {
    this.application = application;
  }

  public void hide(View view) {
    hideWithAnimation(null, 0, false, view);
  }

  public void hideWithAnimation(@Nullable AnimationCallback callback, int duration, boolean skipAnimation, View... views) {
    // Views that are already GONE are left out, so they neither animate nor count toward the
    // group. If none remain, the callback fires from the AnimationGroup constructor.
    List<View> filteredViews = filterNotGone(views);
    AnimationGroup group = new AnimationGroup(filteredViews.size(), callback);
    Animation animation;
    for (View view : filteredViews) {
      // The check runs per view. When skipped, views go straight to GONE and the group is notified
      // directly.
      if (skipAnimation || !areAnimationsEnabled()) {
        view.setVisibility(View.GONE);
        group.animationListener.onAnimationEnd(null);
      } else {
        // The COLLAPSE tag lets showWithAnimation treat this view as expandable again while it is
        // still shrinking.
        view.setTag(ResourceIds.view_animation, AnimationState.COLLAPSE);
        view.clearAnimation();
        animation = createAnimationSet(view, new CollapseAnimation(view), new AlphaAnimation(1.0f, 0.0f));
        // A positive duration replaces the one computed from the view's height; 0 or less keeps
        // the computed one.
        if (duration > 0) {
          animation.setDuration(duration);
        }
        group.attachTo((AnimationSet) animation);
        view.startAnimation(animation);
      }
    }
  }

  /**
   * Reads the global animator duration scale. A scale of 0 counts as disabled, and a missing
   * setting counts as enabled. The setting is read only while DebugFlags.animationsDisabled is
   * false; otherwise the result is true.
   */
  public boolean areAnimationsEnabled() {
    boolean disabledByAndroid = false;
    if (!DebugFlags.animationsDisabled) {
      try {
        disabledByAndroid = Settings.Global.getFloat(application.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE) == 0;
      } catch (Settings.SettingNotFoundException ignore) {
      }
    }
    return !disabledByAndroid;
  }

  public void show(View view) {
    showWithAnimation(null, 0, false, view);
  }

  public void showWithAnimation(@Nullable AnimationCallback callback, int duration, boolean skipAnimation, View... views) {
    // Only views that are not VISIBLE, or are VISIBLE but still tagged COLLAPSE, are shown. A
    // fully shown view is skipped and not counted.
    List<View> filteredViews = filterExpandable(views);
    AnimationGroup group = new AnimationGroup(filteredViews.size(), callback);
    Animation animation;
    for (View view : filteredViews) {
      if (skipAnimation || !areAnimationsEnabled()) {
        Logger.d("Element is about to be set visible. NO ANIM.");
        view.setVisibility(View.VISIBLE);
        Logger.d("Element is visible now. NO ANIM.");
        group.animationListener.onAnimationEnd(null);
      } else {
        Logger.d("Element is about to be animated.");
        view.setTag(ResourceIds.view_animation, AnimationState.EXPAND);
        view.clearAnimation();
        // The view is measured before the ExpandAnimation is built, because ViewHeightAnimation
        // captures the measured height in its constructor as the height to grow to.
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting height 0 together with VISIBLE means the expansion starts from zero height.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animation = createAnimationSet(view, new ExpandAnimation(view), new AlphaAnimation(0.0f, 1.0f));
        if (duration > 0) {
          animation.setDuration(duration);
        }
        group.attachTo((AnimationSet) animation);
        view.startAnimation(animation);
      }
    }
  }

  /**
   * One AlphaAnimation from 0 to 1 is built and started on every view, so all views share the same
   * timing.
   */
  public void fadeInWithInterpolator(int duration, Interpolator interpolator, View... views) {
    Animation animation = new AlphaAnimation(0, 1);
    animation.setDuration(duration);
    animation.setInterpolator(interpolator);
    for (View view : views) {
      view.startAnimation(animation);
    }
  }

  public void fadeIn(int duration, View... views) {
    fadeInWithInterpolator(duration, new LinearInterpolator(), views);
  }

  public void fadeInDefault(View... views) {
    fadeIn(COMMON_ANIMATION_DURATION, views);
  }

  public void fadeOut(int duration, View... views) {
    Animation animation = new AlphaAnimation(1, 0);
    animation.setDuration(duration);
    for (View view : views) {
      view.startAnimation(animation);
    }
  }

  public void fadeOutDefault(View... views) {
    fadeOut(COMMON_ANIMATION_DURATION, views);
  }

  private boolean hasAnimationState(View view, AnimationState state) {
    // equals is called on the state, so a view with no tag simply yields false.
    return state.equals(view.getTag(ResourceIds.view_animation));
  }

  /**
   * The duration in milliseconds is three times the measured height in dp. For example, a 200 px
   * view at density 2.0 is 100 dp, which gives 300 ms; a view measured at 0 gets 0 ms.
   */
  private int calculateDuration(View view) {
    return ((int) (view.getMeasuredHeight() / view.getContext()
      .getResources()
      .getDisplayMetrics().density)) * 3;
  }

  private List<View> filterNotGone(View... views) {
    List<View> output = new ArrayList<View>();
    for (View currentView : views) {
      if (currentView.getVisibility() != View.GONE) {
        output.add(currentView);
      }
    }
    return output;
  }

  private List<View> filterExpandable(View... views) {
    List<View> output = new ArrayList<View>();
    for (View currentView : views) {
      if (currentView.getVisibility() != View.VISIBLE || hasAnimationState(currentView, AnimationState.COLLAPSE)) {
        output.add(currentView);
      }
    }
    return output;
  }

  private AnimationSet createAnimationSet(View view, ViewHeightAnimation heightAnimation, AlphaAnimation alphaAnimation) {
    // Passing true shares the set's interpolator with both children, so height and alpha follow
    // one curve.
    AnimationSet result = new AnimationSet(true);
    result.addAnimation(heightAnimation);
    result.addAnimation(alphaAnimation);
    result.setDuration(calculateDuration(view));
    // The set's own listener resets the tag to IDLE, which is why the group's listener is attached
    // to a child instead.
    TagResetListener listener = new TagResetListener(view);
    result.setAnimationListener(listener);
    return result;
  }

  // Notifies the callback once every animation of the group has ended.
  private class AnimationGroup {
    /**
     * With a count of 0, onAnimationEnd never runs, so the constructor calls the callback at once.
     */
    private int pendingCount = 0;
    /**
     * Defaults to NONE, so a null callback from the caller never needs a check.
     */
    private AnimationCallback callback = AnimationCallback.NONE;

    public AnimationGroup(int pendingCount, AnimationCallback callback) {
      this.pendingCount = pendingCount;
      if (callback != null) {
        this.callback = callback;
      }
      if (pendingCount == 0) {
        this.callback.onAnimationGroupFinished();
      }
    }

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Each view counts down exactly once, whether it animated or was switched directly. The
        // callback runs when the last one arrives.
        pendingCount--;
        if (pendingCount == 0) {
          callback.onAnimationGroupFinished();
          Logger.d("Element has been animated.");
        }
      }
    };

    public void attachTo(AnimationSet animationSet) {
      // Index 0 is the height animation, added first in createAnimationSet.
      animationSet.getAnimations().get(0).setAnimationListener(animationListener);
    }

  }
}
