/*
 * Creates the criteria dialog from the component's type, the holder's items and the component's
 * selected types. It shows the dialog on the activity's fragment manager and stores a reference to
 * it on the component. Last, it advances to the holder's next state and makes the component its
 * own click listener.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory;

import javax.inject.Inject;

import criteriastate.CriteriaStateHolder;

public class SCOpenDialogState extends BaseCriteriaState {

    @Inject
    SCCriteriaDialogFragmentFactory criteriaDialogFragmentFactory;

    private CriteriaStateHolder stateHolder;

    public SCOpenDialogState(CriteriaStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);

        SCCriteriaDialogFragment dialog = criteriaDialogFragmentFactory.create(this.component.getCriteriaViewType(), stateHolder.getCriteriaItems(), this.component.getSelectedTypes());
        dialog.show(this.component.getActivity().getSupportFragmentManager(), "");
        // DialogRefreshState later finds the dialog through this reference.
        this.component.setDialog(dialog);
        this.component.setState(stateHolder.build());
        this.component.setOnClickListener(this.component);
    }
}
