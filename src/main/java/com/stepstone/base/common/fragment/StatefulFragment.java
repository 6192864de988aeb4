/*
 * Fragment base that sends state changes through a StateHelper created for each new view, forwards
 * messages to the hosting SCActivity, and detaches the current ViewState before the view is
 * destroyed.
 */
package com.stepstone.base.common.fragment;

import android.os.Bundle;
import android.view.View;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.message.Message;
import com.stepstone.base.util.message.MessageReceiver;

import app.listing.header.ListingHeaderView;
import statemachine.StateHelper;
import statemachine.StateOwner;
import statemachine.ViewState;

public abstract class StatefulFragment<STATE> extends SCFragment implements StateOwner<STATE>, ListingHeaderView, MessageReceiver {
    protected StateHelper<STATE> presenter;

    @Override
    public void showMessage(Message message) {
        SCActivity activity = getBaseActivity();
        // Messages that arrive while the fragment is detached are dropped.
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    public SCActivity getHostActivity() {
        return getBaseActivity();
    }

    @Override
    public void onDestroyView() {
        // The current state is detached from this fragment before the view is torn down.
        // Fragments whose type argument is not a ViewState (e.g. ToolbarFragment<Any>) never hold one.
        if (presenter != null && presenter.getState() instanceof ViewState) {
            ((ViewState) presenter.getState()).onDetach(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before super.onViewCreated because that call runs loadData, which may call
        // setState; a setState call before onViewCreated would find presenter null.
        presenter = new StateHelper<>(this);
        super.onViewCreated(view, savedInstanceState);
    }

    public void setState(STATE state) {
        presenter.setState(state);
    }
}
