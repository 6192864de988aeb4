/*
 * Toothpick factory that builds SmartLockCredentialsRepository by pulling both constructor
 * dependencies from the scope it is asked in. Every annotation check returns false, so Toothpick
 * treats the class as unscoped and not a singleton, and does not keep the instance in a particular
 * scope. createInstance depends on getTargetScope to pick the scope it resolves from.
 */
package auth.repository;

import com.stepstone.base.core.assistedlogin.data.SCSmartLockCredentialStore;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating auth.repository.SmartLockCredentialsRepository.
 */
@SuppressWarnings("all")
public final class SmartLockCredentialsRepository__Factory implements Factory<SmartLockCredentialsRepository> {

  @Override
  public SmartLockCredentialsRepository createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so both dependencies are resolved from
    // the scope that requested the repository.
    Scope targetScope = getTargetScope(scope);
    SCSmartLockCredentialStore credentialStore = targetScope.getInstance(SCSmartLockCredentialStore.class);
    SCLogUserInWithSmartLockCredentialUseCase logInWithCredentialUseCase = targetScope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
    // The arguments go in the order the constructor declares: credential store first, then the
    // login use case.
    SmartLockCredentialsRepository instance = new SmartLockCredentialsRepository(credentialStore, logInWithCredentialUseCase);
    return instance;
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
