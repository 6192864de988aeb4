/*
 * Builds a new SearchResultsDataProxyRepository per request, pairing a
 * SearchResultsDataLocalRepository with a SearchResultsDataNetworkRepository obtained from the
 * requesting scope.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository.
 */
@SuppressWarnings("all")
public final class SearchResultsDataProxyRepository__Factory implements Factory<SearchResultsDataProxyRepository> {

  @Override
  public SearchResultsDataProxyRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local repository is resolved first; resolving the network one then pulls in its whole
    // chain: the network repository, its issuer and that issuer's dependencies.
    com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository localRepository = targetScope.getInstance(com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository.class);
    com.stepstone.feature.resultlist.data.SearchResultsDataNetworkRepository networkRepository = targetScope.getInstance(com.stepstone.feature.resultlist.data.SearchResultsDataNetworkRepository.class);
    return new SearchResultsDataProxyRepository(localRepository, networkRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped, so each injection receives its own proxy, and nothing here forces two proxies to
    // share a network repository.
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
