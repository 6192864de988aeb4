/*
 * Calls the machine's deleteFavouritesNotOnServer after super.execute has stored the machine in
 * the field used here.
 */
package com.stepstone.base.service.favourite.state.sync;

import rf.SyncFavouriteStateMachine;

/**
 * Last step of a synchronisation: favourites of the device that the server no longer has are
 * removed.
 */
public class SCCheckForFavouritesToDeleteState extends SCSyncFavouriteState {

    @Override
    public void execute(SyncFavouriteStateMachine stateMachine) {
        super.execute(stateMachine);
        this.stateMachine.deleteFavouritesNotOnServer();
    }
}
