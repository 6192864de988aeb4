/*
 * Binds the fragment's toolbar and its delayed progress bar from the source view by id. unbind
 * releases both fields after dropping the fragment reference.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import viewbinding.ViewFinder;

import res.AdditionalInfoIds;

public class SCSearchResultParentFragment_ViewBinding implements Unbinder {

    private SCSearchResultParentFragment target;

    public SCSearchResultParentFragment_ViewBinding(SCSearchResultParentFragment target, View source) {
        this.target = target;
        // A required lookup, so the binding fails here if the layout lacks either view. No null
        // check is needed in setupToolbar.
        target.toolbar = ViewFinder.findRequiredViewAsType(source, AdditionalInfoIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarProgressBar = ViewFinder.findRequiredViewAsType(source, AdditionalInfoIds.toolbar_progress_bar, "field 'toolbarProgressBar'", SCDelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        SCSearchResultParentFragment target = this.target;
        // Calling unbind twice throws instead of quietly succeeding, because the first call nulls
        // target before it clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarProgressBar = null;
    }
}
