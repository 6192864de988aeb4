package com.stepstone.base.core.bottomnavigation.presentation.view;

/**
 * Used by {@link Hilt_BottomNavigationActivity} to inject members in BottomNavigationActivity.
 */
public interface BottomNavigationActivityInjector {
  /**
   * Implemented by the generated component; Hilt_BottomNavigationActivity casts its component to
   * this type to inject.
   */
  void injectActivity(BottomNavigationActivity bottomNavigationActivity);
}
