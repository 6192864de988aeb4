/*
 * Lets Toothpick build SettingsGroupLabelViewHolder from a
 * NotificationSettingsGroupLabelItemBinding found in the requesting scope. No flag is set, so each
 * request yields a new holder, and getTargetScope leaves the scope as given.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.settings.adapter.SettingsGroupLabelViewHolder.
 */
@SuppressWarnings("all")
public final class SettingsGroupLabelViewHolder__Factory implements Factory<SettingsGroupLabelViewHolder> {

  @Override
  public SettingsGroupLabelViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The binding object is resolved from the requesting scope like any other dependency, so the
    // holder wraps whatever instance that scope supplies for this type at the time of the request.
    qp.NotificationSettingsGroupLabelItemBinding binding = targetScope.getInstance(qp.NotificationSettingsGroupLabelItemBinding.class);
    SettingsGroupLabelViewHolder target = new SettingsGroupLabelViewHolder(binding);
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
