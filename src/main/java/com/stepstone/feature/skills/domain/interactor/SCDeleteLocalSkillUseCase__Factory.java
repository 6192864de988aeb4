/*
 * Creates the delete-local-skill use case from the same four collaborators as the other
 * local-repository use cases: background executor, scheduler provider, Rx factory and local skills
 * repository. It carries no scope flags, so each injection, such as into SCSkillsListViewModel,
 * receives its own instance.
 */
package com.stepstone.feature.skills.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteLocalSkillUseCase__Factory implements Factory<SCDeleteLocalSkillUseCase> {
  @Override
  public SCDeleteLocalSkillUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The local repository is asked for by interface, so the use case gets whatever implementation
    // the scope chain binds to that type.
    repository.SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(repository.SkillsLocalRepository.class);
    return new SCDeleteLocalSkillUseCase(threadExecutor, postExecutionThread, rxFactory, skillsLocalRepository);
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
