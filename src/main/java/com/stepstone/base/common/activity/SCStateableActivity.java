/*
 * Base activity that creates a StateHelper bound to itself in onCreate and, on destroy, detaches
 * whatever state that helper holds.
 */
package com.stepstone.base.common.activity;

import android.os.Bundle;

import app.listing.header.ListingHeaderView;
import statemachine.StateHelper;
import statemachine.StateOwner;
import statemachine.ViewState;

public abstract class SCStateableActivity<STATE extends ViewState> extends SCActivity implements StateOwner<STATE>, ListingHeaderView {
    protected StateHelper<STATE> stateHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateHelper = new StateHelper<>(this);
    }

    @Override
    protected void onDestroy() {
        // Skipped when no state was ever set; runs before super.onDestroy and needs onCreate to
        // have created stateHelper.
        if (stateHelper.getState() != null) {
            stateHelper.getState().onDetach(this);
        }
        super.onDestroy();
    }
}
