/*
 * Builds a CvSkillsViewModel for Toothpick. The three skill use cases and the BooleanResultSource
 * used for synchronisation are taken from the scope that asks for them and passed to the
 * constructor in that order. The target scope is that same scope and every flag is false, so the
 * binding is unscoped and every call creates a new view model.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import app.search2.BooleanResultSource;

import com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase;
import com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase;
import com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CvSkillsViewModel__Factory implements Factory<CvSkillsViewModel> {

  @Override
  public CvSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCListenForSkillsUseCase sclistenforskillsusecase = targetScope.getInstance(SCListenForSkillsUseCase.class);
    SCSkillsAddLocalUseCase scskillsaddlocalusecase = targetScope.getInstance(SCSkillsAddLocalUseCase.class);
    SCDeleteLocalSkillUseCase scdeletelocalskillusecase = targetScope.getInstance(SCDeleteLocalSkillUseCase.class);
    BooleanResultSource booleanresultsource = targetScope.getInstance(BooleanResultSource.class);
    // The argument order must match the constructor: the BooleanResultSource fills the
    // synchronisation parameter.
    return new CvSkillsViewModel(sclistenforskillsusecase, scskillsaddlocalusecase, scdeletelocalskillusecase, booleanresultsource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
