/*
 * Pushes the holder's current criteria into the open criteria dialog, then moves the component to
 * the state the holder builds next.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.common.adapter.SelectableListAdapter;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;

import criteriastate.CriteriaStateHolder;

public class DialogRefreshState extends BaseCriteriaState {

    private CriteriaStateHolder stateHolder;

    public DialogRefreshState(CriteriaStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);
        SCCriteriaDialogFragment dialog = this.component.getDialog();
        // Skips the refresh for a dialog that is missing or not attached; the state transition
        // below still runs.
        if (dialog != null && dialog.isAdded()) {
            SelectableListAdapter adapter = dialog.getItemAdapter();
            adapter.setItems(stateHolder.getCriteriaItems());
            adapter.notifyDataSetChanged();
        }
        this.component.setState(stateHolder.build());
    }
}
