/*
 * Lets Toothpick build SettingsLabelViewHolder by fetching a NotificationSettingsLabelItemBinding
 * and passing it to the constructor. All flags are false and the scope is used as given, so
 * holders are neither cached nor tied to a scope.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.settings.adapter.SettingsLabelViewHolder.
 */
@SuppressWarnings("all")
public final class SettingsLabelViewHolder__Factory implements Factory<SettingsLabelViewHolder> {

  @Override
  public SettingsLabelViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever instance of the binding type the requesting scope resolves is wrapped; two requests
    // wrap the same binding only if that type is bound as one shared instance.
    qp.NotificationSettingsLabelItemBinding binding = targetScope.getInstance(qp.NotificationSettingsLabelItemBinding.class);
    SettingsLabelViewHolder target = new SettingsLabelViewHolder(binding);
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
