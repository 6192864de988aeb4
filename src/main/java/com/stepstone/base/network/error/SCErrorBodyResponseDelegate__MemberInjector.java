package com.stepstone.base.network.error;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the ObjectMapper of the error body delegate when it first parses a body.
 */
@SuppressWarnings("all")
public final class SCErrorBodyResponseDelegate__MemberInjector implements MemberInjector<SCErrorBodyResponseDelegate> {
  @Override
  public void inject(SCErrorBodyResponseDelegate target, Scope scope) {
    target.objectMapper = scope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class);
  }
}
