/*
 * Toothpick factory that builds a new AttachmentDao_Impl from the SCRoomDatabase in the scope it
 * is asked from.
 */
package app.data.dao;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating app.data.dao.AttachmentDao_Impl.
 */
@SuppressWarnings("all")
public final class AttachmentDao_Impl__Factory implements Factory<AttachmentDao_Impl> {

  @Override
  public AttachmentDao_Impl createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so the database is looked up there.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCRoomDatabase param1 = targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
    AttachmentDao_Impl target = new AttachmentDao_Impl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation flag is false, because the class declares no scope, singleton or releasable
    // annotation.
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
