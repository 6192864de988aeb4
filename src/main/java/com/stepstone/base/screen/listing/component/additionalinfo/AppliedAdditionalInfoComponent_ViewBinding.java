/*
 * Connects the applied-listing info component's five TextView fields to views by id and nulls them
 * on unbind. The one-argument constructor searches the component itself, so the component must be
 * a View containing those ids. locationComponent is bound as a TextView. ButterKnife's
 * findRequiredViewAsType throws when an id is missing or has another type, so the layout must
 * supply all five.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import i9.ViewIds;

public final class AppliedAdditionalInfoComponent_ViewBinding implements Unbinder {
  private AppliedAdditionalInfoComponent target;

  public AppliedAdditionalInfoComponent_ViewBinding(AppliedAdditionalInfoComponent target) {
    // Passing target as the source only works because the component is itself the View to search.
    this(target, target);
  }

  public AppliedAdditionalInfoComponent_ViewBinding(AppliedAdditionalInfoComponent target,
      View source) {
    this.target = target;

    target.sectorTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_location, "field 'locationComponent'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_salary, "field 'salaryTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_date, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AppliedAdditionalInfoComponent target = this.target;
    // Nulling the stored target first makes repeated unbind calls harmless.
    this.target = null;
    if (target != null) {
      target.sectorTextView = null;
      target.locationComponent = null;
      target.salaryTextView = null;
      target.employmentTypeTextView = null;
      target.dateTextView = null;
    }
  }
}
