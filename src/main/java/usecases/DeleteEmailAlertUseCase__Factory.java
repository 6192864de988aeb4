/*
 * Builds DeleteEmailAlertUseCase for Toothpick. createInstance fetches the five constructor
 * dependencies from the target scope and passes them in constructor order. The annotation queries
 * all answer false, so no scope or singleton rules apply and every call builds a new use case.
 */
package usecases;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating usecases.DeleteEmailAlertUseCase.
 */
@SuppressWarnings("all")
public final class DeleteEmailAlertUseCase__Factory implements Factory<DeleteEmailAlertUseCase> {

  @Override
  public DeleteEmailAlertUseCase createInstance(Scope scope) {
    // Returns the scope it was given, so dependencies resolve from the requesting scope.
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    alerts.AlertStateSetter alertStateSetter = targetScope.getInstance(alerts.AlertStateSetter.class);
    alerts.AlertDeleteCallback deleteTracking = targetScope.getInstance(alerts.AlertDeleteCallback.class);
    // The arguments must stay in the constructor's parameter order. Most have distinct types, so a
    // swap there would not compile, but any change to the constructor must be repeated here.
    DeleteEmailAlertUseCase target = new DeleteEmailAlertUseCase(threadExecutor, postExecutionThread, rxFactory, alertStateSetter, deleteTracking);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
