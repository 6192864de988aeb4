/*
 * Lets Toothpick build TaskScheduleRepository in the root scope and keep it there, so every scope
 * gets the same instance and the Application comes from the root.
 */
package repository;

import toothpick.Factory;
import toothpick.Scope;

public final class TaskScheduleRepository__Factory implements Factory<TaskScheduleRepository> {
  @Override
  public TaskScheduleRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new TaskScheduleRepository(targetScope.getInstance(android.app.Application.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Building in the root scope, not the asking one, keeps the instance alive for the whole run
    // of the app.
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
