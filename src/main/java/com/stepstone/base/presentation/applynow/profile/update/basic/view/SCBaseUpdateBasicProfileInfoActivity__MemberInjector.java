/*
 * Injects two fields of an SCBaseUpdateBasicProfileInfoActivity from the given scope.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

import listing.ListingPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseUpdateBasicProfileInfoActivity__MemberInjector implements MemberInjector<SCBaseUpdateBasicProfileInfoActivity> {
  @Override
  public void inject(SCBaseUpdateBasicProfileInfoActivity target, Scope scope) {
    // These direct field writes need the fields visible within the package; making them private
    // breaks this.
    target.presenter = scope.getInstance(ListingPresenter.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
  }
}
