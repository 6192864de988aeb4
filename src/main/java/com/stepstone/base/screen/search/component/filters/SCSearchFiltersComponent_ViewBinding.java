/*
 * Binds the filters component's two text-input views to its fields by finding them in a source
 * view, and unbind clears them again. The one-argument constructor uses the component itself as
 * the view to search.
 */
package com.stepstone.base.screen.search.component.filters;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

import resources.AdditionalInfoIds;

public final class SCSearchFiltersComponent_ViewBinding implements Unbinder {
    private SCSearchFiltersComponent target;

    public SCSearchFiltersComponent_ViewBinding(SCSearchFiltersComponent target) {
        this(target, target);
    }

    public SCSearchFiltersComponent_ViewBinding(SCSearchFiltersComponent target, View source) {
        this.target = target;

        target.inputFiltersLayout = Utils.findRequiredViewAsType(source, AdditionalInfoIds.search_filters_layout, "field 'inputFiltersLayout'", TextInputLayout.class);
        target.inputFiltersInput = Utils.findRequiredViewAsType(source, AdditionalInfoIds.search_filters_input, "field 'inputFiltersInput'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        SCSearchFiltersComponent target = this.target;
        // Because target is cleared on the first call, a second unbind fails fast instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputFiltersLayout = null;
        target.inputFiltersInput = null;
    }
}
