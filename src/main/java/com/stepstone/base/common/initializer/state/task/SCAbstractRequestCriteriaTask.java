/*
 * Requests criteria of one facet type from the network and, if any arrive, queues a subclass-built
 * task that stores them. execute injects dependencies, builds a localized request for the facet,
 * gives it a timeout of 1500 and enqueues it with this task as the listener. Either callback,
 * onResult for an error or onSuccess for a response, ends the task with notifyFinished. Subclasses
 * decide how the received criteria are inserted through createInsertTask.
 */
package com.stepstone.base.common.initializer.state.task;

import app.api.model.CoverLetterResponse;
import app.api3.CoverLetterApiCall;

import com.stepstone.base.api.CriterionApi;
import com.stepstone.base.api.FacetType;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.SCBaseRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SuccessListener;
import com.stepstone.base.util.analytics.SCTrackerManager;

import exceptions.SCIOException;

import injection.ServiceLocator;

import java.util.List;

import javax.inject.Inject;

import initializer.Task;

/**
 * Abstract Task for requesting criteria and additional business logic.
 */
public abstract class SCAbstractRequestCriteriaTask extends Task implements SuccessListener<CoverLetterApiCall> {

    @Inject
    SCTrackerManager trackerManager;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCNetworkRequestManager requestManager;

    /**
     * Facet type handed to the request factory; the local variable in execute shares its name, so
     * execute reads this field as this.request.
     */
    private FacetType request;

    public SCAbstractRequestCriteriaTask(FacetType request) {
        this.request = request;
    }

    @Override
    public void execute() {
        super.execute();
        // Injection has to come first, because requestFactory and requestManager stay null until
        // it runs.
        ServiceLocator.inject(this);
        SCBaseRequest request = requestFactory.createLocalizedTypeRequest(this.request);
        request.setTimeout(1500);
        requestManager.enqueue(request, this, null);
    }

    /**
     * An error finishes the task without queuing any insert.
     */
    @Override
    public void onResult(SCIOException error) {
        notifyFinished();
    }

    @Override
    public void onSuccess(CoverLetterApiCall response) {
        CoverLetterResponse data = response.getData();
        if (data != null) {
            List<CriterionApi> criteria = data.getCriteria();
            // An empty list queues nothing, so no insert task runs and the task simply finishes.
            if (!criteria.isEmpty()) {
                // The insert task is enqueued before notifyFinished(), so it runs as a follow-up of this
                // task.
                enqueue(createInsertTask(criteria));
            }
        } else {
            // A response without data is reported to the tracker, and the task still finishes
            // below.
            trackerManager.trackError("SCAbstractRequestCriteriaAndInsertInDatabaseTask#onSuccess, data is null");
        }
        notifyFinished();
    }

    /**
     * Called only with a non-empty criteria list from a successful response.
     */
    protected abstract SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<CriterionApi> criteria);
}
