/*
 * Fills the search fragment's injected fields from a Toothpick scope: the base SCFragment injector
 * fills inherited fields first, then each of the fragment's six dependencies is fetched from that
 * same scope.
 */
package com.stepstone.base.screen.search.fragment;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.message.SCToastUtil;

import settings.SettingsFragmentProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

import repository.ConfigRepository;
import repository.PageViewTrackingRepository;
import repository.PreferencesRepository;

import deeplinking.DeepLinkingUtil;

public final class SCSearchFragment__MemberInjector implements MemberInjector<SCSearchFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCSearchFragment target, Scope scope) {
    // Inherited fields are filled before the fragment's own, so every dependency comes from one
    // scope.
    this.superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.deepLinkingUtil = scope.getInstance(DeepLinkingUtil.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.pageViewTrackingRepository = scope.getInstance(PageViewTrackingRepository.class);
    target.settingsFragmentProvider = scope.getInstance(SettingsFragmentProvider.class);
  }
}
