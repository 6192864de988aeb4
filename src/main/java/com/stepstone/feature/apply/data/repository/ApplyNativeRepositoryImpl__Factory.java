/*
 * Lets Toothpick build ApplyNativeRepositoryImpl from the network request manager, the request
 * factory, the attachment and job application mappers and ScreeningQuestionsMapper. It is created
 * in the root scope with the scope and singleton flags true. The root scope therefore holds a
 * single repository that every ApplyNativeRepository injection, bound to it in ApplyFeatureModule,
 * can share.
 */
package com.stepstone.feature.apply.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNativeRepositoryImpl__Factory implements Factory<ApplyNativeRepositoryImpl> {
  @Override
  public ApplyNativeRepositoryImpl createInstance(Scope scope) {
    // As the lookups run from the root scope, all five collaborators must be resolvable there; a
    // binding that exists only in an activity or screen scope would not be seen.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager requestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.feature.apply.data.mapper.SCAttachmentMapper attachmentMapper = targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCAttachmentMapper.class);
    com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper jobApplicationMapper = targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper.class);
    com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper screeningQuestionsMapper = targetScope.getInstance(com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper.class);
    return new ApplyNativeRepositoryImpl(requestManager, requestFactory, attachmentMapper, jobApplicationMapper, screeningQuestionsMapper);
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
