/*
 * Entering this state runs the base entry step, then closes the component's dialog and makes the
 * component its own click listener.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;

/**
 * Idle state of a criteria component: any progress in its dialog ends, and a tap on the component
 * starts a new run.
 */
public class CriteriaResetState extends BaseCriteriaState {

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);
        // These calls go through this.component, so super.onEnter comes first.
        this.component.closeDialogView();
        this.component.setOnClickListener(this.component);
    }
}
