package di

import javax.inject.Scope

/**
 * Marks bindings that live as long as one activity: they come from the activity's scope, below the
 * application scope.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
