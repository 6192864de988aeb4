/*
 * Toothpick builds the appender here with its no-argument constructor. The flags mark it as a
 * singleton bound to the root scope, matching @Singleton on the class, so all clients share one
 * appender and one logging interceptor.
 */
package com.stepstone.base.network.interceptor;

import java.lang.Override;
import toothpick.Factory;
import toothpick.Scope;

public final class LoggingNetworkInterceptorAppender__Factory implements Factory<LoggingNetworkInterceptorAppender> {
  @Override
  public LoggingNetworkInterceptorAppender createInstance(Scope scope) {
    return new LoggingNetworkInterceptorAppender();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
