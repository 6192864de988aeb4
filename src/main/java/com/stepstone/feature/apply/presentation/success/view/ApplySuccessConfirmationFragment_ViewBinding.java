/*
 * Binds the success icon, message and button views of an ApplySuccessConfirmationFragment and
 * reads one dimension into it. It uses the ButterKnife Unbinder contract, so unbind releases the
 * view fields. The constructor fills the fields; unbind may then be called once.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import viewbinding.ViewFinder;

import applyresources.ResourceDimens;
import applyresources.ViewIds;

public final class ApplySuccessConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private ApplySuccessConfirmationFragment target;

  public ApplySuccessConfirmationFragment_ViewBinding(ApplySuccessConfirmationFragment target, View source) {
    this.target = target;

    // Each view is looked up by id in source as the expected type. The string names the field
    // being filled.
    target.successIcon = ViewFinder.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_success_icon, "field 'successIcon'", ImageView.class);
    target.successMessage = ViewFinder.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_success_message, "field 'successMessage'", TextView.class);
    target.successButton = ViewFinder.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_success_button, "field 'successButton'", Button.class);
    // The dimension is read from the source view's context resources at bind time. Unlike the
    // three view fields, it is not reset in unbind.
    target.successMessageTranslationYStart = source.getContext().getResources().getDimension(ResourceDimens.sc_apply_now_success_message_translation_y_start);
  }

  @Override
  public void unbind() {
    ApplySuccessConfirmationFragment target = this.target;
    // A second call throws IllegalStateException because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that uses them after unbind must
    // handle null.
    target.successIcon = null;
    target.successMessage = null;
    target.successButton = null;
  }
}
