/*
 * Start-up task that stays open until the filters loader reports back; execute injects the loader
 * and registers the callback.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import app.api.Loader;

import injection.ServiceLocator;

import javax.inject.Inject;

import initializer.Task;

public class SCRequestFiltersTask extends Task {

    @Inject
    Loader filtersRepository;

    @Override
    public void execute() {
        super.execute();
        ServiceLocator.inject(this);
        filtersRepository.setCallback(this::onFiltersLoaded);
    }

    /**
     * The success flag is ignored, so a failed load still finishes the task.
     */
    private void onFiltersLoaded(boolean success) {
        notifyFinished();
    }
}
