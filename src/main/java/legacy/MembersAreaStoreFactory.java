/*
 * Dagger factory for the delete-offer-from-database use case. get() forwards to the static provide
 * method, which asks the DependencyProvider module on every call. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException. Generated code can use create() or call
 * the static method without an instance.
 */
package legacy;

import com.stepstone.base.domain.interactor.SCDeleteOfferFromDatabaseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the use case that deletes a stored offer from the legacy dependency module, which looks it up in the application scope.
 */
public final class MembersAreaStoreFactory implements Factory<SCDeleteOfferFromDatabaseUseCase> {
  private final DependencyProvider module;

  public MembersAreaStoreFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public SCDeleteOfferFromDatabaseUseCase get() {
    return provideBrataRaStore(module);
  }

  public static MembersAreaStoreFactory create(DependencyProvider module) {
    return new MembersAreaStoreFactory(module);
  }

  public static SCDeleteOfferFromDatabaseUseCase provideBrataRaStore(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDeleteOfferFromDatabaseUseCase());
  }
}
