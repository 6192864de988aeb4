/*
 * Builds a FiltersButtonViewModel for Toothpick. It resolves each of the view model's ten
 * collaborators from the scope it is asked in, then passes them to the constructor in a fixed
 * order. getTargetScope returns the given scope unchanged, and every annotation flag reports
 * false. So nothing here ties the instance to a particular scope or marks it for reuse, and each
 * createInstance call yields a new view model.
 */
package com.stepstone.feature.resultlist.presentation;

import app.resultlist.actions.ResultListActions;
import app.api.RemoteConfigStore;
import app.search.input.FeatureFlags;

import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersButtonViewModel__Factory implements Factory<FiltersButtonViewModel> {
  @Override
  public FiltersButtonViewModel createInstance(Scope scope) {
    // The given scope is used as is, so every dependency below comes from whichever scope
    // requested the view model.
    Scope targetScope = getTargetScope(scope);
    GetRecentSearchFiltersUseCase param1 = targetScope.getInstance(GetRecentSearchFiltersUseCase.class);
    UpdateRecentSearchFiltersUseCase param2 = targetScope.getInstance(UpdateRecentSearchFiltersUseCase.class);
    SearchParamsUseCase param3 = targetScope.getInstance(SearchParamsUseCase.class);
    SCFilterSectionUtil param4 = targetScope.getInstance(SCFilterSectionUtil.class);
    FeatureFlags param5 = targetScope.getInstance(FeatureFlags.class);
    RemoteConfigStore param6 = targetScope.getInstance(RemoteConfigStore.class);
    GetAvailableFilterSectionsUseCase param7 = targetScope.getInstance(GetAvailableFilterSectionsUseCase.class);
    ResultListActions param8 = targetScope.getInstance(ResultListActions.class);
    ProvideValidatedQuickFiltersUseCase param9 = targetScope.getInstance(ProvideValidatedQuickFiltersUseCase.class);
    QuickFiltersConfigProvider param10 = targetScope.getInstance(QuickFiltersConfigProvider.class);
    // Arguments are positional and mirror the constructor's parameter list, so adding a dependency
    // means adding a lookup above and inserting it at the matching position here.
    return new FiltersButtonViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
