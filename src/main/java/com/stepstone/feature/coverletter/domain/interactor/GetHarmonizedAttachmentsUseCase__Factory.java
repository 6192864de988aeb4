/*
 * Builds GetHarmonizedAttachmentsUseCase for Toothpick, handing it the
 * AttachmentsNetworkingRepository found in the requesting scope. Every annotation flag is false,
 * so each request gets a new use case, while the repository's own lifetime is left to its binding.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetHarmonizedAttachmentsUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.GetHarmonizedAttachmentsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.GetHarmonizedAttachmentsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the requesting scope itself, because getTargetScope returns its argument
    // without walking to a parent.
    AttachmentsNetworkingRepository attachmentsNetworkingRepository = targetScope.getInstance(com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository.class);
    return new com.stepstone.feature.coverletter.domain.interactor.GetHarmonizedAttachmentsUseCase(attachmentsNetworkingRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    // False: no single instance is shared across requests.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
