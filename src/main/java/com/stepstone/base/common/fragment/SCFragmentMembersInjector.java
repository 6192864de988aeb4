/*
 * Holds providers for the tracker manager and fragment helper, and offers static setters that
 * write values directly into an SCFragment's protected fields. The setters need no injector
 * instance; the constructor stores the providers, but this class never reads them.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import javax.inject.Provider;

/**
 * Members injector class, used to perform injection of class fields.
 */

public final class SCFragmentMembersInjector {

    private final Provider<SCTrackerManager> trackerManagerProvider;
    private final Provider<SCFragmentUtil> fragmentUtilProvider;

    public SCFragmentMembersInjector(Provider<SCTrackerManager> trackerManagerProvider,
                                     Provider<SCFragmentUtil> fragmentUtilProvider) {
        this.trackerManagerProvider = trackerManagerProvider;
        this.fragmentUtilProvider = fragmentUtilProvider;
    }

    public static void injectTrackerManager(SCFragment instance, SCTrackerManager trackerManager) {
        instance.trackerManager = trackerManager;
    }

    public static void injectFragmentUtil(SCFragment instance, SCFragmentUtil fragmentUtil) {
        instance.fragmentUtil = fragmentUtil;
    }
}
