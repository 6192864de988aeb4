/*
 * Fills the fragment's toolbar field from its layout when the binding is constructed, and clears
 * it on unbind; a binding can be unbound only once.
 */
package com.stepstone.feature.profile.presentation.section.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import viewbinding.ViewFinder;

import profileresources.ProfileViewIds;

public final class SCProfileSectionFragment_ViewBinding implements Unbinder {
  private SCProfileSectionFragment fragment;

  public SCProfileSectionFragment_ViewBinding(SCProfileSectionFragment fragment, View source) {
    this.fragment = fragment;

    fragment.toolbar = ViewFinder.findViewAsType(source, ProfileViewIds.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SCProfileSectionFragment fragment = this.fragment;
    // The stored fragment is nulled just below, so a second unbind call sees null here and fails
    // with IllegalStateException.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.toolbar = null;
  }
}
