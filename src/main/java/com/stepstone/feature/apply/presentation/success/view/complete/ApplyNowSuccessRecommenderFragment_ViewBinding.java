/*
 * Connects the fields of an ApplyNowSuccessRecommenderFragment to the views of its layout through
 * Butter Knife. The constructor looks up eight views under a root view and stores them on the
 * fragment; unbind clears those same fields and drops the fragment reference. The constructor must
 * run once before unbind, and unbind may run only once.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cl.R;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

public final class ApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder {
  private ApplyNowSuccessRecommenderFragment target;

  public ApplyNowSuccessRecommenderFragment_ViewBinding(ApplyNowSuccessRecommenderFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing from source or the view
    // has another type, and it names the field in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sc_fragment_apply_now_recommender_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
    target.jobNameSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_application_success_applied_position, "field 'jobNameSubtitle'", TextView.class);
    target.suggestionWhat = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_what, "field 'suggestionWhat'", TextView.class);
    target.suggestionWhere = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_where, "field 'suggestionWhere'", TextView.class);
    target.weRecommendLabel = Utils.findRequiredViewAsType(source, R.id.tv_application_success_we_recommend, "field 'weRecommendLabel'", TextView.class);
    // This separator is stored as a plain View, so no type check is made for it.
    target.recommendationSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'recommendationSeparator'");
    target.suggestionButton = Utils.findRequiredViewAsType(source, R.id.cl_alert_suggestion, "field 'suggestionButton'", ConstraintLayout.class);
    target.recommendationsHeader = Utils.findRequiredViewAsType(source, R.id.tv_application_success_our_recommendations, "field 'recommendationsHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyNowSuccessRecommenderFragment target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment once unbind returns.
    this.target = null;

    // Nulling every bound field stops the fragment from keeping views alive after its view
    // hierarchy is gone.
    target.recyclerView = null;
    target.jobNameSubtitle = null;
    target.suggestionWhat = null;
    target.suggestionWhere = null;
    target.weRecommendLabel = null;
    target.recommendationSeparator = null;
    target.suggestionButton = null;
    target.recommendationsHeader = null;
  }
}
