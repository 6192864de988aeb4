/*
 * Provides one JobApplicationSender held by the root scope. It is built once from the attachment
 * mapper, the mark-as-outdated use case and the send application use case, then handed to every
 * injecting scope. Because the sender lives as long as the root scope, so do the use cases it was
 * given.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class JobApplicationSender__Factory implements Factory<JobApplicationSender> {
  @Override
  public JobApplicationSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.data.mapper.SCAttachmentMapper attachmentMapper = targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCAttachmentMapper.class);
    com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase.class);
    com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase sendJobApplicationUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase.class);
    return new JobApplicationSender(attachmentMapper, markListingAsOutdatedUseCase, sendJobApplicationUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved from the root scope as well, so bindings made only in a child
    // scope are not visible to this sender.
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
