/*
 * Calls the machine's removeFavourite once super.execute has stored the machine in the field used
 * here.
 */
package com.stepstone.base.service.favourite.state.remove;

import rf.RemoveFavouriteStateMachine;

/**
 * Last step of removing a saved listing: the favourite is removed, on the device alone or also
 * on the server, depending on whether a user is signed in.
 */
public class SCCheckUserStatusState extends SCRemoveFavouriteState {

    @Override
    public void execute(RemoveFavouriteStateMachine stateMachine) {
        super.execute(stateMachine);
        this.stateMachine.removeFavourite();
    }
}
