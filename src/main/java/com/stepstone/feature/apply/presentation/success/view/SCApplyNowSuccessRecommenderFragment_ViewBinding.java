/*
 * Binds the recommender RecyclerView of an SCApplyNowSuccessRecommenderFragment into its
 * recyclerView field. It follows the ButterKnife Unbinder contract: the field is set on
 * construction and cleared on the single allowed unbind.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import viewbinding.ViewFinder;

import applyresources.ViewIds;

public final class SCApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder {
  private SCApplyNowSuccessRecommenderFragment target;

  public SCApplyNowSuccessRecommenderFragment_ViewBinding(SCApplyNowSuccessRecommenderFragment target,
      View source) {
    this.target = target;

    // The view is found by id in source as an SCRecyclerView. The string names the field being
    // filled.
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_recommender_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
  }

  @Override
  public void unbind() {
    SCApplyNowSuccessRecommenderFragment target = this.target;
    // Because this.target is cleared first, a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
