/*
 * Toothpick factory that builds a DeletePushAlertUseCase from five dependencies found in the scope
 * it is given. createInstance uses that scope unchanged as the target scope and resolves each
 * dependency there. It then passes them to the constructor. Every annotation flag is false, so
 * Toothpick keeps no instance in any scope and builds a new use case for each request.
 */
package usecases;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating usecases.DeletePushAlertUseCase.
 */
@SuppressWarnings("all")
public final class DeletePushAlertUseCase__Factory implements Factory<DeletePushAlertUseCase> {

  @Override
  public DeletePushAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in the same order as the constructor's parameters, and each one
    // comes from the scope that was passed in.
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.JobAlertRepository alertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    alerts.AlertDeleteCallback deleteTracking = targetScope.getInstance(alerts.AlertDeleteCallback.class);
    DeletePushAlertUseCase target = new DeletePushAlertUseCase(threadExecutor, postExecutionThread, rxFactory, alertRepository, deleteTracking);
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
