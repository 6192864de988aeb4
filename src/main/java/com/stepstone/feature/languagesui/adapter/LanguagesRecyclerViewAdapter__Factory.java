/*
 * Toothpick factory for LanguagesRecyclerViewAdapter. It climbs to the nearest ActivityScope
 * parent, resolves the proficiency-level provider and the error label creator there, and
 * constructs the adapter with them. The true scope and singleton flags make that activity scope
 * hold a single adapter, so one adapter serves the whole activity.
 */
package com.stepstone.feature.languagesui.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguagesRecyclerViewAdapter__Factory implements Factory<LanguagesRecyclerViewAdapter> {
  @Override
  public LanguagesRecyclerViewAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // StringProficiencyLevelProvider is unscoped, so a new one is built in the activity scope for
    // this adapter.
    com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider proficiencyConverter = targetScope.getInstance(com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider.class);
    com.stepstone.base.presentation.profile.ErrorLabelCreator errorLabelCreator = targetScope.getInstance(com.stepstone.base.presentation.profile.ErrorLabelCreator.class);
    return new LanguagesRecyclerViewAdapter(proficiencyConverter, errorLabelCreator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(di.ActivityScope.class);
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
