/*
 * Builds a new SearchResultsDataNetworkRepository per request from a SearchRequestIssuer and an
 * SCSearchResponseDataMapper, both resolved from the requesting scope.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.resultlist.data.SearchResultsDataNetworkRepository.
 */
@SuppressWarnings("all")
public final class SearchResultsDataNetworkRepository__Factory implements Factory<SearchResultsDataNetworkRepository> {

  @Override
  public SearchResultsDataNetworkRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // With no other binding for SearchRequestIssuer, Toothpick uses that class's factory, so
    // building this repository also builds an issuer and its three network dependencies.
    com.stepstone.feature.resultlist.data.SearchRequestIssuer requestIssuer = targetScope.getInstance(com.stepstone.feature.resultlist.data.SearchRequestIssuer.class);
    com.stepstone.base.data.mapper.SCSearchResponseDataMapper searchResponseDataMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchResponseDataMapper.class);
    return new SearchResultsDataNetworkRepository(requestIssuer, searchResponseDataMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No caching flags are set, so each request yields a separate repository instance.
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
