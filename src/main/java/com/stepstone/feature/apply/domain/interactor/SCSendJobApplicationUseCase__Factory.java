/*
 * Toothpick factory for SCSendJobApplicationUseCase, which has the widest set of collaborators in
 * this package: threading and Rx helpers, the native apply and trace repositories, both attachment
 * repositories, two mappers, the authentication failure appender and interceptor, and the apply
 * event tracker. All of them are looked up in the requesting scope and passed to one constructor
 * call. Every scope flag is false, so the use case is built anew on each injection and never
 * stored.
 */
package com.stepstone.feature.apply.domain.interactor;

import app.api.AttachmentRepository;
import app.api.FileAttachmentRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper;
import repository.ApplyNativeRepository;
import repository.SendApplicationTraceRepository;
import toothpick.Factory;
import toothpick.Scope;
import tracking.ApplyEventTracker;

public final class SCSendJobApplicationUseCase__Factory implements Factory<SCSendJobApplicationUseCase> {
  /**
   * Every flag below is false. Together with getTargetScope returning the caller's scope, this
   * leaves the use case unscoped.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SCSendJobApplicationUseCase createInstance(Scope scope) {
    // The scope parameter is replaced by the target scope before any lookup. Since getTargetScope
    // returns its argument, that is still the caller's scope.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    ApplyNativeRepository applyNativeRepository = scope.getInstance(ApplyNativeRepository.class);
    FileAttachmentRepository fileAttachmentRepository = scope.getInstance(FileAttachmentRepository.class);
    SCAttachmentMapper attachmentMapper = scope.getInstance(SCAttachmentMapper.class);
    SCJobApplicationSuccessResponseMapper successResponseMapper = scope.getInstance(SCJobApplicationSuccessResponseMapper.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppender = scope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = scope.getInstance(SCAuthenticationFailureInterceptor.class);
    SendApplicationTraceRepository sendApplicationTraceRepository = scope.getInstance(SendApplicationTraceRepository.class);
    ApplyEventTracker applyEventTracker = scope.getInstance(ApplyEventTracker.class);
    AttachmentRepository attachmentRepository = scope.getInstance(AttachmentRepository.class);
    // Arguments follow the constructor's twelve parameters in order. Each has its own distinct
    // type, so a mismatch after a constructor change shows up at compile time.
    return new SCSendJobApplicationUseCase(backgroundExecutor, schedulerProvider, rxFactory, applyNativeRepository,
        fileAttachmentRepository, attachmentMapper, successResponseMapper, authenticationFailureSourceAppender,
        authenticationFailureInterceptor, sendApplicationTraceRepository, applyEventTracker, attachmentRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
