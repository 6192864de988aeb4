/*
 * Callbacks for saving and cancelling the criteria dialog. EMPTY ignores both calls, so it can be
 * passed wherever a listener is required but nothing should happen.
 */
package com.stepstone.base.util;

import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;

/**
 * Told when the user saves or cancels the criteria dialog.
 */
public interface CriteriaDialogListener {

    /**
     * Listener for a dialog that nobody listens to.
     */
    CriteriaDialogListener EMPTY = new CriteriaDialogListener() {
        @Override
        public void onConfirm(SCCriteriaDialogFragment dialog) {
        }

        @Override
        public void onCancel() {
        }
    };

    void onConfirm(SCCriteriaDialogFragment dialog);

    void onCancel();
}
