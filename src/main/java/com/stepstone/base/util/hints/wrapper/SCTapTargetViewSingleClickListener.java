package com.stepstone.base.util.hints.wrapper;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import injection.ServiceLocator;

import javax.inject.Inject;

/**
 * Tap target view listener that disables possibility of clicking all actions
 * from view in short period of time.
 *
 */
public abstract class SCTapTargetViewSingleClickListener extends TapTargetView.Listener {

  /** Handles time adjustments. */
  @Inject SCDateProvider dateProvider;

  /** Handles single click time frames. */
  @Inject SCTimeUtil timeUtil;

  /** Safe clicking time frame. */
  private static final long SAFE_CLICKING_TIME = 1000L;

  /** The last valid moment of clicking from all actions. */
  private long lastClickTime;

  /** Creates a new tap target view single click listener. */
  public SCTapTargetViewSingleClickListener() {

    // Injection runs after the parent constructor, so the injected fields are null until this call
    // returns.
    super();

    // Injects dependencies
    ServiceLocator.inject(this);
  }

  /**
   * Checks if click from action is allowed.
   *
   * @return if click from action is allowed
   */
  private boolean isClickAllowed() {

    // Starts at zero, so the first click passes as soon as the elapsed check against that time
    // succeeds.
    return timeUtil.hasElapsed(lastClickTime, SAFE_CLICKING_TIME);
  }

  /** {@inheritDoc} */
  @Override
  public void onTargetClick(TapTargetView view) {

    // Checks if click is allowed
    if (isClickAllowed()) {

      // Sets the new valid point for the next click
      lastClickTime = dateProvider.now();

      // Delegates single click from target action
      onTargetSingleClick(view);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onOuterCircleClick(TapTargetView view) {

    // Checks if click is allowed
    if (isClickAllowed()) {

      // Sets the new valid point for the next click
      lastClickTime = dateProvider.now();

      // Delegates single click from outer action
      onOuterSingleClick(view);
    }
  }

  /**
   * Notifies about single click from target action view.
   *
   * @param view tap target view
   */
  public abstract void onTargetSingleClick(TapTargetView view);

  /**
   * Notifies about single click from outer action view.
   *
   * @param view tap target view
   */
  public abstract void onOuterSingleClick(TapTargetView view);
}
