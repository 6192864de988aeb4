/*
 * Assembles an OptionsPresenter for Toothpick from ten dependencies resolved in the requesting
 * scope: an OptionsProvider, the login-event and log-out use cases, credentials, event and
 * page-view tracking repositories, a URL builder, a resources repository, an auth header provider
 * and a SettingsDeepLinkListener. They go to the constructor in the order they are fetched. The
 * presenter is neither scoped nor a singleton, so every createInstance call produces a new
 * presenter.
 */
package com.stepstone.feature.settings.presentation.options.presenter;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider;


import auth.repository.CredentialsRepository;

import settingstracking.SettingsEventTrackingRepository;
import settingstracking.SettingsPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

import weblinks.SettingsDeepLinkListener;

public final class OptionsPresenter__Factory implements Factory<OptionsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public OptionsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // OptionsProvider's own factory targets the root scope and is marked singleton, so presenters
    // built here receive the provider held by the root scope and do not get one of their own.
    OptionsProvider optionsProvider = targetScope.getInstance(OptionsProvider.class);
    SCListenForLoginEventUseCase sCListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCLogOutUseCase sCLogOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    CredentialsRepository credentialsRepository = targetScope.getInstance(CredentialsRepository.class);
    SettingsEventTrackingRepository eventTrackingRepository = targetScope.getInstance(SettingsEventTrackingRepository.class);
    SettingsPageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(SettingsPageViewTrackingRepository.class);
    SCUrlBuilder urlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    AuthHeaderProvider authHeaderProvider = targetScope.getInstance(AuthHeaderProvider.class);
    // This is resolved by the SettingsDeepLinkListener type, so the presenter receives whatever is
    // bound to that type in this scope or a parent.
    SettingsDeepLinkListener webLinksDelegate = targetScope.getInstance(SettingsDeepLinkListener.class);
    return new OptionsPresenter(optionsProvider, sCListenForLoginEventUseCase, sCLogOutUseCase, credentialsRepository, eventTrackingRepository, pageViewTrackingRepository, urlBuilder, resourcesRepository, authHeaderProvider, webLinksDelegate);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}
