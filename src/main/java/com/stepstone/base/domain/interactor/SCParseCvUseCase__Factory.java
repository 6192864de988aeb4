/*
 * Toothpick factory for SCParseCvUseCase. It resolves a connection checker, a CV parsing
 * repository, a background executor, a scheduler provider and the Rx factory from the scope
 * returned by getTargetScope, which is the caller's own scope. It then passes them to the
 * constructor. Since createInstance always calls new and every flag is false, each request yields
 * a new instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

import vd.CvParsingRepository;

public final class SCParseCvUseCase__Factory implements Factory<SCParseCvUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCParseCvUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The five getInstance calls run left to right and must match the constructor's parameter
    // order.
    SCParseCvUseCase sCParseCvUseCase = new SCParseCvUseCase(targetScope.getInstance(SCConnectionChecker.class), targetScope.getInstance(CvParsingRepository.class), targetScope.getInstance(BackgroundExecutor.class), targetScope.getInstance(SchedulerProvider.class), targetScope.getInstance(SCRxFactory.class));
    return sCParseCvUseCase;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the scope as given keeps resolution in the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
