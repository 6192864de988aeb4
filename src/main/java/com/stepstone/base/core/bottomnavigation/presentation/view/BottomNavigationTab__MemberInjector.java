/*
 * Fills BottomNavigationTab's items provider and preferences repository from the scope it is
 * given, resolving each class there. Nothing is cached, so every call sets both fields anew from
 * that scope's current bindings.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets BottomNavigationTab's injected fields from the scope passed in; the enum runs it from its
 * initializer, before each constant reads the items provider.
 */
@SuppressWarnings("ALL")
public final class BottomNavigationTab__MemberInjector implements MemberInjector<BottomNavigationTab> {
  @Override
  public void inject(BottomNavigationTab target, Scope scope) {
    target.bottomNavigationItemsProvider = scope.getInstance(SCBottomNavigationItemsProvider.class);
    target.preferencesRepository = scope.getInstance(SCSharedPreferencesRepository.class);
  }
}
