/*
 * Lets Toothpick build ExpiringOfferSettings with no dependencies. It reports scope and singleton
 * annotations and targets the root scope, so every scope shares the one instance.
 */
package config;

import toothpick.Factory;
import toothpick.Scope;

public final class ExpiringOfferSettings__Factory implements Factory<ExpiringOfferSettings> {
  @Override
  public ExpiringOfferSettings createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ExpiringOfferSettings();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope holds the singleton, whichever child scope asked first.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
