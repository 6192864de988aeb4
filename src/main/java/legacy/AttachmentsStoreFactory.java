/*
 * Dagger factory whose get and static provide method both ask the DependencyProvider for
 * getConfigRepository and return it as a ListingRepository2. A null result fails at once. Nothing
 * is cached, so every get asks the module again.
 */
package legacy;

import app.api.ListingRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the local attachment store from the legacy dependency module, which looks it up in the application scope.
 */
public final class AttachmentsStoreFactory implements Factory<ListingRepository2> {
  private final DependencyProvider module;

  public AttachmentsStoreFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public ListingRepository2 get() {
    return provideAttachmentsStore(module);
  }

  /**
   * Only wraps the module; no lookup happens until get is called.
   */
  public static AttachmentsStoreFactory create(DependencyProvider module) {
    return new AttachmentsStoreFactory(module);
  }

  public static ListingRepository2 provideAttachmentsStore(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfigRepository());
  }
}
