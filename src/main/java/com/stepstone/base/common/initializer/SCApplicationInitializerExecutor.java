/*
 * Runs application start-up as a state machine owned by this object: execute stores the listener
 * and parameters, then enters InitialState. The getters expose the stored values, and transitionTo
 * passes each new state to the machine.
 */
package com.stepstone.base.common.initializer;

import com.stepstone.base.common.initializer.state.InitialState;
import com.stepstone.base.common.initializer.state.SCApplicationInitializerState;
import com.stepstone.base.util.message.Message;
import com.stepstone.base.util.message.MessageReceiver;

import statemachine.StateMachine;
import statemachine.StateOwner;

import javax.inject.Inject;

import initialization.InitializationParams;
import listener.InitializerListener;
import startup.ApplicationInitializer;

/**
 * {@link ApplicationInitializer} implementation with functionality
 * for executing state machine related to application initialization steps.
 */
public class SCApplicationInitializerExecutor implements ApplicationInitializer, StateOwner<SCApplicationInitializerState>, MessageReceiver {

    private InitializationParams initializerEnvironment;
    private InitializerListener initializerListener;
    private StateMachine<SCApplicationInitializerExecutor, SCApplicationInitializerState> stateMachine;

    @Inject
    public SCApplicationInitializerExecutor() {
        // One machine per executor; repeated execute calls reuse it and replace the stored
        // listener and parameters.
        this.stateMachine = new StateMachine<>(this);
    }

    @Override
    public void execute(final InitializerListener listener, final InitializationParams initializerEnvironment) {
        // Both fields are set before the first transition, so they are already stored when
        // InitialState is entered.
        this.initializerEnvironment = initializerEnvironment;
        this.initializerListener = listener;
        transitionTo(new InitialState());
    }

    @Override
    public void showMessage(Message message) {

    }

    public InitializerListener getListener() {
        return initializerListener;
    }

    public InitializationParams getEnvironment() {
        return initializerEnvironment;
    }

    public void transitionTo(SCApplicationInitializerState state) {
        stateMachine.changeState(state);
    }
}
