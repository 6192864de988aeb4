/*
 * Builds a ComposeOfferListWithAlertBannerInteractor from a search-bar config and a criteria-label
 * helper, both looked up in the Toothpick scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeOfferListWithAlertBannerInteractor__Factory implements Factory<ComposeOfferListWithAlertBannerInteractor> {
  @Override
  public ComposeOfferListWithAlertBannerInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The config is resolved before the label helper because that is the constructor's parameter
    // order. The two types differ, so swapping them would not compile.
    ResultListSearchBarConfig resultListSearchBarConfig = targetScope.getInstance(ResultListSearchBarConfig.class);
    SCCriteriaLabelUtil scCriteriaLabelUtil = targetScope.getInstance(SCCriteriaLabelUtil.class);
    return new ComposeOfferListWithAlertBannerInteractor(resultListSearchBarConfig, scCriteriaLabelUtil);
  }

  /**
   * The scope is passed through unchanged, so both lookups happen in the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
