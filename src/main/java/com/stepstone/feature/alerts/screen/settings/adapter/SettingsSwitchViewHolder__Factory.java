/*
 * Lets Toothpick build SettingsSwitchViewHolder, handing its constructor a
 * NotificationSettingsSwitchItemBinding resolved from the scope the request came from. With all
 * five flags false, no scope keeps the holder and each request creates a new one.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.settings.adapter.SettingsSwitchViewHolder.
 */
@SuppressWarnings("all")
public final class SettingsSwitchViewHolder__Factory implements Factory<SettingsSwitchViewHolder> {

  @Override
  public SettingsSwitchViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns its argument, so this lookup starts at the requesting scope and
    // climbs through its ancestors until the binding type is found.
    qp.NotificationSettingsSwitchItemBinding binding = targetScope.getInstance(qp.NotificationSettingsSwitchItemBinding.class);
    SettingsSwitchViewHolder target = new SettingsSwitchViewHolder(binding);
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
