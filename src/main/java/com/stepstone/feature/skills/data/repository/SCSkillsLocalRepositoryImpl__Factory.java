/*
 * Creates the local skills repository from a SkillDao and a skills mapper, both looked up in the
 * root scope. The flags below keep one repository there for as long as that scope lives.
 */
package com.stepstone.feature.skills.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsLocalRepositoryImpl__Factory implements Factory<SCSkillsLocalRepositoryImpl> {
  @Override
  public SCSkillsLocalRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The DAO is resolved from the root scope, so it must be reachable there even when the request
    // starts in a child scope.
    app.data.dao.SkillDao skillsDao = targetScope.getInstance(app.data.dao.SkillDao.class);
    com.stepstone.feature.skills.data.mapper.SCSkillsMapper skillsMapper = targetScope.getInstance(com.stepstone.feature.skills.data.mapper.SCSkillsMapper.class);
    return new SCSkillsLocalRepositoryImpl(skillsDao, skillsMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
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
