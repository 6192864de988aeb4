/*
 * Connects the picker holder's two Spinner fields to their views by id and clears both references
 * on unbind.
 */
package com.stepstone.base.screen.filters.adapter.viewholder.pickerdouble;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import cj.ViewIds;

import butterknife.internal.Utils;

public class SCPickerDoubleChildFilterViewHolder_ViewBinding implements Unbinder {
    private SCPickerDoubleChildFilterViewHolder target;

    public SCPickerDoubleChildFilterViewHolder_ViewBinding(SCPickerDoubleChildFilterViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when no view has this id or the view is not
        // a Spinner, so the layout must contain both ids.
        target.firstSpinner = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_picker_double_first_spinner, "field 'firstSpinner'", Spinner.class);
        target.secondSpinner = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_picker_double_second_spinner, "field 'secondSpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        SCPickerDoubleChildFilterViewHolder target = this.target;
        // Clearing the stored target first makes a second unbind a no-op.
        this.target = null;
        if (target != null) {
            target.firstSpinner = null;
            target.secondSpinner = null;
        }
    }
}
