/*
 * Produces RenameCoverLetterUseCase instances for Toothpick. createInstance pulls four
 * collaborators from the requesting scope: a cover letter repository, a scheduler provider, a
 * cover letter mapper and an Rx factory. It then passes them to the constructor in that order. All
 * annotation flags return false, so the use case carries no singleton or releasable marking.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import ag.CoverLetterRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import sf.SchedulerProvider;
import sf.CoverLetterMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RenameCoverLetterUseCase__Factory implements Factory<RenameCoverLetterUseCase> {
  @Override
  public RenameCoverLetterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These lookups depend on getTargetScope, which returns the scope it receives, so a caller's
    // child scope can supply its own bindings.
    CoverLetterRepository coverLetterRepository = targetScope.getInstance(CoverLetterRepository.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    CoverLetterMapper coverLetterMapper = targetScope.getInstance(CoverLetterMapper.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // If the constructor's parameter list changes, this call and the lookups above must change
    // with it.
    RenameCoverLetterUseCase renameCoverLetterUseCase = new RenameCoverLetterUseCase(coverLetterRepository, schedulerProvider, coverLetterMapper, sCRxFactory);
    return renameCoverLetterUseCase;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
