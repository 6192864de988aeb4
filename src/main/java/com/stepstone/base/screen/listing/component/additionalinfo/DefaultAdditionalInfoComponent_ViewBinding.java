/*
 * Connects the default listing info component's four TextView fields to views by id and nulls them
 * on unbind. As with the applied variant, the one-argument constructor uses the component itself
 * as the root view. A missing or wrongly typed id makes ButterKnife's findRequiredViewAsType throw
 * during construction.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import i9.ViewIds;

public final class DefaultAdditionalInfoComponent_ViewBinding implements Unbinder {
  private DefaultAdditionalInfoComponent target;

  public DefaultAdditionalInfoComponent_ViewBinding(DefaultAdditionalInfoComponent target) {
    // The component serves as both binding target and search root, so it must be a View.
    this(target, target);
  }

  public DefaultAdditionalInfoComponent_ViewBinding(DefaultAdditionalInfoComponent target,
      View source) {
    this.target = target;

    target.companyNameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_company_name, "field 'companyNameTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_salary, "field 'salaryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultAdditionalInfoComponent target = this.target;
    // Clearing the reference before nulling the fields turns a second unbind into a no-op.
    this.target = null;
    if (target != null) {
      target.companyNameTextView = null;
      target.employmentTypeTextView = null;
      target.sectorTextView = null;
      target.salaryTextView = null;
    }
  }
}
