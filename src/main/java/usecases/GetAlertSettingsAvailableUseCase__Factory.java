/*
 * Toothpick factory for GetAlertSettingsAvailableUseCase. createInstance takes the notification
 * settings use case from the given scope and passes it to the constructor. getTargetScope returns
 * that scope unchanged, and every annotation flag is false, so no instance is kept and each
 * request gets a fresh one.
 */
package usecases;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating usecases.GetAlertSettingsAvailableUseCase.
 */
@SuppressWarnings("all")
public final class GetAlertSettingsAvailableUseCase__Factory implements Factory<GetAlertSettingsAvailableUseCase> {

  @Override
  public GetAlertSettingsAvailableUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the scope the factory was called with, so that scope's binding for this use
    // case is the one used.
    com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase getNotificationSettingsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase.class);
    GetAlertSettingsAvailableUseCase target = new GetAlertSettingsAvailableUseCase(getNotificationSettingsUseCase);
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
