/*
 * Base fragment that injects the concrete HarmonizedResultListFragment through its own lazily
 * built FragmentComponentManager on attach, and hands out context wrappers tied to that manager.
 * Both onAttach overloads first create the base context wrapper and then inject, and the injected
 * flag keeps any later attach call from injecting again. The wrapper is created once per fragment
 * and reused by getContext, while onGetLayoutInflater builds a fresh wrapper around the inflater
 * on each call. The view model factory is wrapped so view models can come from the same component.
 */
package com.stepstone.feature.resultlist.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.fragment.SCFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import flags.GetContextFix;

import hilt.Casts;
import hilt.Checks;
import hilt.ComponentHolder;

public abstract class Hilt_HarmonizedResultListFragment extends SCFragment implements ComponentHolder {
  /**
   * Volatile for the double-checked creation in getComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureBaseContext();
    // Runs after ensureBaseContext, so getContext already returns the wrapper while injection
    // happens.
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper, this fragment was initialized with, contains the same activity.
    ContextWrapper currentContext = baseContext;
    Checks.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureBaseContext();
    injectFragment();
  }

  /**
   * Created once on first attach and never cleared, so later attaches keep the first wrapper,
   * which is why onAttach(Activity) checks that the activity still matches.
   */
  private ContextWrapper baseContext;

  /**
   * Read from the context at the moment the wrapper is created, then kept unchanged alongside it.
   */
  private boolean disableGetContextFix;

  private void ensureBaseContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // While detached the base context is null; the wrapper is only handed out then if the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureBaseContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns a copy of the base inflater bound to a context wrapper of this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Guarded because both onAttach overloads call this; only the first call injects.
    if (!injected) {
      injected = true;
      ResultListFragmentInjector injector = (ResultListFragmentInjector) generatedComponent();
      HarmonizedResultListFragment fragment = (HarmonizedResultListFragment) Casts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
