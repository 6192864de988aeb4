// Stand-in for toothpick's Kotlin module (toothpick-ktp is not served): fills property delegates over toothpick-runtime.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.delegate.DelegateNotifier

object KTP {

    val delegateNotifier = DelegateNotifier()

    /** Resolves every delegate that [target] declared, then its annotated members, from [scope]. */
    fun inject(target: Any, scope: Scope) {
        delegateNotifier.notifyDelegates(target, scope)
        Toothpick.inject(target, scope)
    }
}
