package com.stepstone.base.common.initializer;

import com.stepstone.base.common.initializer.state.InitialState;
import com.stepstone.base.common.initializer.state.SCApplicationInitializerState;
import com.stepstone.base.util.message.Message;
import com.stepstone.base.util.message.MessageReceiver;

import statemachine.StateMachine;
import statemachine.StateOwner;

import javax.inject.Inject;

import environment.InitializerEnvironment;
import initializer.ApplicationInitializer;
import initializer.InitializerListener;

/**
 * {@link ApplicationInitializer} implementation with functionality
 * for executing state machine related to application initialization steps.
 */
public class SCApplicationInitializerExecutor implements ApplicationInitializer, StateOwner<SCApplicationInitializerState>, MessageReceiver {

    private InitializerEnvironment initializerEnvironment;
    private InitializerListener initializerListener;
    private StateMachine<SCApplicationInitializerExecutor, SCApplicationInitializerState> stateMachine;

    @Inject
    public SCApplicationInitializerExecutor() {
        // The state machine is owned by this executor, which states reach through getListener and
        // getEnvironment.
        this.stateMachine = new StateMachine<>(this);
    }

    @Override
    public void start(final InitializerEnvironment initializerEnvironment, final InitializerListener listener) {
        // Environment and listener are stored before the first transition, because states read
        // them through the getters.
        this.initializerEnvironment = initializerEnvironment;
        this.initializerListener = listener;
        transitionTo(new InitialState());
    }

    /**
     * Messages are ignored.
     */
    @Override
    public void showMessage(Message message) {

    }

    public InitializerListener getListener() {
        return initializerListener;
    }

    public InitializerEnvironment getEnvironment() {
        return initializerEnvironment;
    }

    public void transitionTo(SCApplicationInitializerState state) {
        stateMachine.changeState(state);
    }
}
