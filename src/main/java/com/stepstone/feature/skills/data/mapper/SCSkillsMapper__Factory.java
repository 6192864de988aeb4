/*
 * Supplies SCSkillsMapper with no dependencies and no scope flags, so every request builds a new
 * mapper in the requesting scope. The repositories below each receive their own copy.
 */
package com.stepstone.feature.skills.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsMapper__Factory implements Factory<SCSkillsMapper> {
  @Override
  public SCSkillsMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SCSkillsMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False keeps the mapper out of scope caching, so getInstance never hands back an earlier
    // instance.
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
