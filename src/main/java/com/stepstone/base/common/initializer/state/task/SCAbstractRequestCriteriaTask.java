package com.stepstone.base.common.initializer.state.task;

import app.api.model.CoverLetterResponse;
import app.api3.CoverLetterApiCall;

import com.stepstone.base.api.CriterionItem;
import com.stepstone.base.api.FacetType;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.SCBaseRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SuccessListener;
import com.stepstone.base.util.analytics.SCTrackerManager;

import errors.RequestError;

import injection.Injector;

import java.util.List;

import javax.inject.Inject;

import tasks.Task;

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

    private FacetType request;

    public SCAbstractRequestCriteriaTask(FacetType request) {
        this.request = request;
    }

    @Override
    public void start() {
        super.start();
        // The injected fields are only usable after this call.
        Injector.inject(this);
        SCBaseRequest request = requestFactory.createLocalizedTypeRequest(this.request);
        // The timeout is 1500 ms, which keeps a slow request from holding back initialization for
        // long.
        request.setTimeout(1500);
        requestManager.enqueue(request, this, null);
    }

    @Override
    public void onResult(RequestError error) {
        complete();
    }

    @Override
    public void onSuccess(CoverLetterApiCall response) {
        CoverLetterResponse data = response.getResponse();
        if (data != null) {
            List<CriterionItem> criteria = data.getCriteria();
            // An empty list schedules no insert task; a null list would throw here.
            if (!criteria.isEmpty()) {
                // The insert task is enqueued before complete(), so it runs as a follow-up of this
                // task.
                enqueue(createInsertTask(criteria));
            }
        } else {
            // A null payload is reported to analytics and the task still completes.
            trackerManager.trackError("SCAbstractRequestCriteriaAndInsertInDatabaseTask#onSuccess, data is null");
        }
        complete();
    }

    protected abstract SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<CriterionItem> criteria);
}
