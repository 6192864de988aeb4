/*
 * Fetches localized criteria for the component's facet type over the network while the component
 * shows its dialog view. A non-empty list from the response is stored in the CriteriaStateHolder;
 * the component then advances to the holder's next state and the dialog view is closed. A null
 * response, an empty list or a request error each switch to a new CriteriaResetState instead.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.api.FacetType;
import com.stepstone.base.api.CriterionApi;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.SuccessListener;

import app.network.request.CriteriaRequest;

import java.util.List;

import javax.inject.Inject;

import app.api3.CoverLetterApiCall;

import app.api.model.CoverLetterResponse;

import criteriastate.CriteriaStateHolder;

import exceptions.SCIOException;

public class SCRequestCriteriaState extends BaseCriteriaState implements SuccessListener<CoverLetterApiCall> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    private final CriteriaStateHolder stateHolder;

    public SCRequestCriteriaState(CriteriaStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);

        // The dialog view opens before the request is queued; only the success path with criteria
        // calls closeDialogView.
        this.component.openDialogView();

        FacetType facetType = this.component.getCriteriaViewType().getApiType();

        CriteriaRequest criteriaRequest = requestFactory.createLocalizedTypeRequest(facetType);

        // This state registers itself as the request's SuccessListener.
        requestManager.enqueue(criteriaRequest, this, null);
    }

    /**
     * A failed request ends the run the same way as an empty answer.
     */
    @Override
    public void onResult(SCIOException error) {
        component.setState(new CriteriaResetState());
    }

    @Override
    public void onSuccess(CoverLetterApiCall api) {
        CoverLetterResponse response = api.getData();

        if (response != null) {
            List<CriterionApi> criteria = response.getCriteria();

            if (criteria.size() > 0) {
                stateHolder.setApiCriteria(criteria);
                component.setState(stateHolder.build());
                component.closeDialogView();
                return;
            }
        }

        // Reached for a null response or a list of size zero.
        component.setState(new CriteriaResetState());
    }
}
