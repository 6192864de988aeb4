/*
 * Lets Toothpick create QuestionnaireRepositoryImpl: it pulls the three constructor arguments from
 * the asking scope and calls the constructor. Every annotation flag is false, so Toothpick keeps
 * no instance, and each injection builds a new repository with fresh lookups.
 */
package questionnaire;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireRepositoryImpl__Factory implements Factory<QuestionnaireRepositoryImpl> {
  @Override
  public QuestionnaireRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager requestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper collectionMapper = targetScope.getInstance(com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper.class);
    return new QuestionnaireRepositoryImpl(requestManager, requestFactory, collectionMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // TaskScheduleRepository__Factory moves to the root scope, but this factory keeps the asking
    // scope, so the dependencies are looked up from there.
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
