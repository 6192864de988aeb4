/*
 * Lets Toothpick build SettingsMoreViewHolder around a NotificationSettingsMoreItemBinding fetched
 * from the requesting scope. Since no scope or singleton flag is set, every request returns a
 * fresh holder owned by no scope.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.settings.adapter.SettingsMoreViewHolder.
 */
@SuppressWarnings("all")
public final class SettingsMoreViewHolder__Factory implements Factory<SettingsMoreViewHolder> {

  @Override
  public SettingsMoreViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup throws if the requesting scope and its parents can supply no
    // NotificationSettingsMoreItemBinding, so the holder cannot be injected where that type is
    // unavailable.
    qp.NotificationSettingsMoreItemBinding binding = targetScope.getInstance(qp.NotificationSettingsMoreItemBinding.class);
    SettingsMoreViewHolder target = new SettingsMoreViewHolder(binding);
    return target;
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
