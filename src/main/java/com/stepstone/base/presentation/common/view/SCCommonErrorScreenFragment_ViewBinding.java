/*
 * Butter Knife binding that sets the error screen fragment's retry component from its root view,
 * and clears it again on unbind.
 */
package com.stepstone.base.presentation.common.view;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.component.SCRetryComponent;

import i9.AdditionalInfoIds;

public final class SCCommonErrorScreenFragment_ViewBinding implements Unbinder {
  private SCCommonErrorScreenFragment target;

  public SCCommonErrorScreenFragment_ViewBinding(SCCommonErrorScreenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the field, if the id is missing from the view
    // or the view is not an SCRetryComponent.
    target.retryComponent = butterknife.internal.Utils.findRequiredViewAsType(source, AdditionalInfoIds.fragment_common_error_screen_retry_component, "field 'retryComponent'", SCRetryComponent.class);
  }

  @Override
  public void unbind() {
    SCCommonErrorScreenFragment target = this.target;
    // target is nulled before the field is cleared, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryComponent = null;
  }
}
