/*
 * Toothpick factory for LanguagesViewHolder, which wraps an ItemLanguageBinding taken from the
 * requesting scope. Nothing is scoped or cached, so each request creates a new holder, and the
 * requesting scope must be able to supply the binding.
 */
package com.stepstone.feature.languagesui.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguagesViewHolder__Factory implements Factory<LanguagesViewHolder> {
  @Override
  public LanguagesViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    languages.databinding.ItemLanguageBinding binding = targetScope.getInstance(languages.databinding.ItemLanguageBinding.class);
    return new LanguagesViewHolder(binding);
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
