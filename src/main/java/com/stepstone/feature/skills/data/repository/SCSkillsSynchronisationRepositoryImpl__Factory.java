/*
 * Creates the synchronisation repository, which combines a remote skills repository, the SkillDao
 * and a mapper, and keeps it as a root-scope singleton.
 */
package com.stepstone.feature.skills.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsSynchronisationRepositoryImpl__Factory implements Factory<SCSkillsSynchronisationRepositoryImpl> {
  @Override
  public SCSkillsSynchronisationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The remote repository is requested by its interface type, so the synchronisation repository
    // receives whatever binding the root scope holds for that type.
    repository.RemoteSkillsRepository skillsRemoteRepository = targetScope.getInstance(repository.RemoteSkillsRepository.class);
    app.data.dao.SkillDao skillsDao = targetScope.getInstance(app.data.dao.SkillDao.class);
    com.stepstone.feature.skills.data.mapper.SCSkillsMapper skillsMapper = targetScope.getInstance(com.stepstone.feature.skills.data.mapper.SCSkillsMapper.class);
    return new SCSkillsSynchronisationRepositoryImpl(skillsRemoteRepository, skillsDao, skillsMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True plus the singleton flag below makes Toothpick cache the first instance in the root
    // scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
