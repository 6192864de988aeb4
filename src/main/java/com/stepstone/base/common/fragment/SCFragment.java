/*
 * Base fragment that logs each lifecycle callback, injects its tracker and fragment helper during
 * onCreate, and inflates the layout that subclasses name. It turns lifecycle events into simpler
 * hooks: onFragmentCreated, loadData, trackScreenView, cancelViewWork and releaseViewResources. It
 * also tracks screen orientation: a baseline orientation is taken at creation, saved across
 * recreation in the bundle, and compared on each resume to decide whether onResumedWithoutRotation
 * runs.
 */
package com.stepstone.base.common.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import logging.Logger;
import injection.ServiceLocator;

import javax.inject.Inject;

/**
 * Base fragment class, which provides common methods for all fragments
 * that are inherited from this class
 */

public abstract class SCFragment extends Fragment {

    /**
     * Both fields are set by injection; onCreate calls ServiceLocator.inject before the first
     * trackerManager.log.
     */
    @Inject
    protected SCFragmentUtil fragmentUtil;
    @Inject
    protected SCTrackerManager trackerManager;

    /**
     * Orientation read in restoreOrientation during onCreate; this is the value written to the
     * saved bundle, not the orientation at the latest resume.
     */
    private int currentOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Baseline for rotation checks, refreshed on every resume; UNDEFINED means unknown, and then
     * isOrientationChanged reports false.
     */
    private int creationOrientation = Configuration.ORIENTATION_UNDEFINED;

    public SCFragment() {
        // empty constructor
    }

    protected void releaseViewResources() {
        // empty method
    }

    protected void cancelViewWork() {
        // empty method
    }

    private void captureOrientation() {
        creationOrientation = getCurrentOrientation();
    }

    protected boolean isOrientationChanged() {
        // Example: baseline portrait, current landscape gives true; baseline UNDEFINED gives false
        // whatever the current value is.
        return creationOrientation != Configuration.ORIENTATION_UNDEFINED && creationOrientation != getCurrentOrientation();
    }

    protected int getCurrentOrientation() {
        return getResources().getConfiguration().orientation;
    }

    protected int getCreationOrientation() {
        return creationOrientation;
    }

    private void restoreOrientation(Bundle savedState) {
        if (savedState != null) {
            // After recreation, the baseline is the orientation saved by the previous instance, so
            // a rotation between the two instances is seen on the next resume; if the key is
            // absent, the baseline stays UNDEFINED.
            creationOrientation = savedState.getInt("lastKnownOrientation", Configuration.ORIENTATION_UNDEFINED);
        } else {
            captureOrientation();
        }

        currentOrientation = getCurrentOrientation();
    }

    /**
     * onResumedWithoutRotation runs only when isOrientationChanged is false, that is when the
     * orientation is unchanged or unknown.
     */
    private void handleOrientationChange() {
        if (!isOrientationChanged()) {
            onResumedWithoutRotation();
        }
    }

    protected void onResumedWithoutRotation() {
        // empty method
    }

    public SCActivity getBaseActivity() {
        // Unchecked cast: returns null when detached and throws ClassCastException if the host is
        // not an SCActivity.
        return (SCActivity) getActivity();
    }

    /**
     * The hosting activity; only valid while the fragment is attached (throws otherwise).
     */
    public SCActivity getScActivity() {
        return (SCActivity) requireActivity();
    }


    /**
     * Method called when fragment's parent activity is created.
     */
    protected void onFragmentActivityCreated(Bundle savedInstanceState) {
        // empty method
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.debug("onActivityCreated: %s", this);
        super.onActivityCreated(savedInstanceState);
        onFragmentActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("onCreate: %s", this);
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate and before the tracker log below, which needs
        // trackerManager to be set.
        ServiceLocator.inject(this, getActivity());
        restoreOrientation(savedInstanceState);
        trackerManager.log("Creating fragment: " + getClass().getSimpleName());
        onFragmentCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug("onCreateView: %s", this);
        trackerManager.log("Creating view for fragment: " + getClass().getSimpleName());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroy() {
        Logger.debug("onDestroy: %s", this);
        super.onDestroy();
        trackerManager.log("Destroying fragment: " + getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        Logger.debug("onDestroyView: %s", this);
        super.onDestroyView();
        trackerManager.log("Destroying view for fragment: " + getClass().getSimpleName());
        cancelViewWork();
        releaseViewResources();
    }

    @Override
    public void onPause() {
        Logger.debug("onPause: %s", this);
        super.onPause();
        trackerManager.log("Pausing fragment: " + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        Logger.debug("onResume: %s", this);
        super.onResume();
        trackerManager.log("Resuming fragment: " + getClass().getSimpleName());
        // The check must run before captureOrientation overwrites the baseline with the current
        // orientation; in the reverse order, isOrientationChanged would always be false.
        handleOrientationChange();
        captureOrientation();
        trackScreenView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved only while visible; otherwise the restored baseline is UNDEFINED, and the next
        // resume treats it as no rotation.
        if (isVisible()) {
            outState.putInt("lastKnownOrientation", currentOrientation);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        Logger.debug("onStart: %s", this);
        super.onStart();
        trackerManager.log("Starting fragment: " + getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        Logger.debug("onStop: %s", this);
        super.onStop();
        trackerManager.log("Stopping fragment: " + getClass().getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.debug("onViewCreated: %s", this);
        super.onViewCreated(view, savedInstanceState);
        // loadData runs after the superclass callback, so subclass loading starts with the view
        // already created.
        loadData();
    }

    /**
     * Called once the fragment's view is created; fragments that load their content override it.
     */
    protected void loadData() {
    }

    /**
     * Called each time the fragment is shown; fragments that report their page view override it.
     */
    protected void trackScreenView() {
    }

    /**
     * Returns resource id for the base layout of the fragment.
     *
     * @return the base layout resource id
     */
    protected abstract int getLayoutResId();

    /**
     * Method called when fragment is created.
     */
    protected void onFragmentCreated(Bundle savedInstanceState) {
        // empty method
    }

    public void addChildFragment(Fragment fragment, @IdRes int containerId) {
        SCActivity activity = getBaseActivity();
        // The child is added only while an SCActivity host is attached and its state is not yet
        // saved; otherwise the request is dropped.
        if (activity != null && !activity.isStateSaved()) {
            fragmentUtil.addFragment(getChildFragmentManager(), fragment, containerId, false, Lifecycle.State.RESUMED);
        }
    }
}
