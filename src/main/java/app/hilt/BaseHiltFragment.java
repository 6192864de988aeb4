/*
 * Attaches a fragment to a Hilt fragment component and injects it once. Both onAttach overloads
 * build a context wrapper and then call inject, which fetches the component through the lazily
 * created, lock-guarded component manager. That wrapper is what getContext returns, and layout
 * inflaters and the default view-model factory are routed through the same manager.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.fragment.SCFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import profilesection.ProfileSectionNavigatorMarker;

public abstract class BaseHiltFragment extends SCFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach or getContext call and reused after that, so every caller sees one
     * wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Read once, at the same moment the wrapper is built.
     */
    private boolean getContextFixDisabled;

    /**
     * Volatile so the double-checked read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach, the activity behind the existing wrapper must be the new activity,
        // or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When there is no host context and the fix is enabled, this returns null instead of the
        // cached wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    // Runs member injection through the generated component only once.
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, and both onAttach overloads call this, so
            // a second call does nothing; the subclass must implement
            // ProfileSectionNavigatorMarker or the cast fails.
            this.injected = true;
            ((ComponentInjector) generatedComponent()).injectProfileSection((ProfileSectionNavigatorMarker) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models the component does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-bound wrapper, so views it inflates get this
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * componentManager calls this under its lock at most once, so subclasses can override it to
     * supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
