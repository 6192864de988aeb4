package applyscope

import javax.inject.Scope

/** The scope of the screens shown after an application was sent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplySuccessScope
