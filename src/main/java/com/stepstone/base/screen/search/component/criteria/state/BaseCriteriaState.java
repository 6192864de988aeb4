/*
 * States of SCCriteriaComponent. onEnter stores the component through the superclass and then
 * injects fields from its activity, so subclasses must call super.onEnter before using them.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;

import statemachine.ComponentState;

import injection.ServiceLocator;

public abstract class BaseCriteriaState extends ComponentState<SCCriteriaComponent> {

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);

        ServiceLocator.inject(this, this.component.getActivity());
    }
}
