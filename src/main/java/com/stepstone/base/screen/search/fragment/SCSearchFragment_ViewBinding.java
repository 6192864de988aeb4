/*
 * Finds the recent-search list and the search form inside the fragment's view and stores them in
 * the fragment's fields; unbind sets both back to null.
 */
package com.stepstone.base.screen.search.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;

import butterknife.internal.Utils;

import resources.AdditionalInfoIds;

/**
 * Allows to bind all annotated View fields into the SCSearchFragment class.
 */
public class SCSearchFragment_ViewBinding implements Unbinder {
    // The fragment whose annotated fields receive the bound views
    private SCSearchFragment target;

    /**
     * Each lookup is required, so a layout missing either id makes construction throw rather than
     * leaving a null field.
     */
    public SCSearchFragment_ViewBinding(SCSearchFragment target, View view) {
        this.target = target;

        target.searchListRecyclerView = Utils.findRequiredViewAsType(view, AdditionalInfoIds.sc_fragment_search_list, "field 'searchListRecyclerView'", SCRecyclerView.class);
        target.searchFormComponent = Utils.findRequiredViewAsType(view, AdditionalInfoIds.sc_fragment_search_form_component, "field 'searchFormComponent'", SCSearchFormComponent.class);
    }

    @Override
    public void unbind() {
        SCSearchFragment target = this.target;
        // Clearing target on the first call makes any repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchListRecyclerView = null;
        target.searchFormComponent = null;
    }
}
